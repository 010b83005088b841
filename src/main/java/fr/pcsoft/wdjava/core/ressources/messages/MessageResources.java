/*
 * Fills the %N placeholders of a message with its parameters.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * Textes des messages du runtime : %1, %2… prennent les paramètres.
 */
public final class MessageResources
{
	private MessageResources()
	{
	}

	public static String getMessage(String strMessage, String... tabParametres)
	{
		// Going from the highest index down fills %10 before %1 could match its prefix; a null
		// parameter becomes the text null.
		for (int i = tabParametres.length; i > 0; i--)
		{
			strMessage = strMessage.replace("%" + i, String.valueOf(tabParametres[i - 1]));
		}
		return strMessage;
	}

	public static String getString(String strMessage)
	{
		return getMessage(strMessage);
	}
}
