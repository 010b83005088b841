/*
 * Webservice error carrying a message and, optionally, a detail message, both passed unchanged to
 * WDException.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.exception.WDException;

/**
 * Erreur d'un webservice.
 */
public class WebServiceException extends WDException
{
	public WebServiceException(String strMessage)
	{
		super(strMessage);
	}

	public WebServiceException(String strMessage, String strMessageDetail)
	{
		super(strMessage, strMessageDetail);
	}
}
