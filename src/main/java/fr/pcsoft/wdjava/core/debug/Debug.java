/*
 * Sends runtime errors and failed checks to DebugFlags' log: errors at error level with their
 * exception, checks at debug level.
 */
package fr.pcsoft.wdjava.core.debug;

/**
 * Erreurs et vérifications du runtime, tracées.
 */
public final class Debug
{
	private Debug()
	{
	}

	public static void logError(String strMessage, Throwable exception)
	{
		DebugFlags.logException(strMessage, exception);
	}

	/**
	 * Trace strMessage quand bCondition est fausse.
	 */
	public static void check(boolean bCondition, String strMessage)
	{
		if (!bCondition)
		{
			DebugFlags.log(strMessage);
		}
	}
}
