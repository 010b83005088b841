/*
 * SOAP error type that only passes its message up to WebServiceException.
 */
package fr.pcsoft.wdjava.ws;

/**
 * Erreur d'échange avec un webservice SOAP.
 */
public class SoapException extends WebServiceException
{
	public SoapException(String strMessage)
	{
		super(strMessage);
	}
}
