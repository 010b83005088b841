/*
 * Unchecked exception for WL errors that carries a message plus an optional detail text, null when
 * built from the message alone.
 */
package fr.pcsoft.wdjava.core.exception;

/**
 * Erreur WL.
 */
public class WDException extends RuntimeException
{
	private final String m_strMessageDetail;

	public WDException(String strMessage)
	{
		this(strMessage, null);
	}

	public WDException(String strMessage, String strMessageDetail)
	{
		super(strMessage);
		m_strMessageDetail = strMessageDetail;
	}

	public String getMessageDetail()
	{
		return m_strMessageDetail;
	}
}
