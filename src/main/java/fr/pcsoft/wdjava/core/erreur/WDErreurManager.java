/*
 * Turns WL errors into WDException throws; neither method ever returns normally.
 */
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.exception.WDException;

/**
 * Déclenche les erreurs WL.
 */
public final class WDErreurManager
{
	private WDErreurManager()
	{
	}

	public static void raiseError(String strMessage)
	{
		throw new WDException(strMessage);
	}

	public static void declencherErreur(String strMessage, String[] tabDetails)
	{
		// The details become one newline-separated detail text, and an empty array gives "".
		throw new WDException(strMessage, String.join("\n", tabDetails));
	}
}
