/*
 * A checked exception with a message and a separate detail, which XmlUtils sets to the parsed
 * location or to null.
 */
package fr.pcsoft.wdjava.xml;

/**
 * Erreur de lecture d'un document XML, avec son détail.
 */
public class XmlException extends Exception
{
	private final String m_strDetail;

	public XmlException(String strMessage, String strDetail)
	{
		super(strMessage);
		m_strDetail = strDetail;
	}

	public String getDetail()
	{
		return m_strDetail;
	}
}
