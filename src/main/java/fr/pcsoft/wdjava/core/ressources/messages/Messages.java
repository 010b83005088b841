/*
 * Array-taking entry point that forwards to MessageResources.getMessage for %N substitution.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * Textes des messages du runtime.
 */
public final class Messages
{
	private Messages()
	{
	}

	public static String getMessage(String strMessage, String[] tabParametres)
	{
		return MessageResources.getMessage(strMessage, tabParametres);
	}
}
