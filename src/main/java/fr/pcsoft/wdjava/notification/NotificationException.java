package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.exception.WDException;

/**
 * Exception Notification (affichage de notification Android).
 */
public class NotificationException extends WDException
{
	/**
	 * @param strMessage
	 */
	public NotificationException (String strMessage)
	{
		super (strMessage);
	}

	/**
	 * @param strMessage
	 * @param strMessageDetail
	 */
	public NotificationException (String strMessage, String strMessageDetail)
	{
		super (strMessage, strMessageDetail);
	}
}
