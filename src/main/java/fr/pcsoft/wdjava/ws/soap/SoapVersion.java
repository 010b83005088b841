package fr.pcsoft.wdjava.ws.soap;

/**
 * Version SOAP d'une liaison, avec le numéro de version de l'enveloppe.
 */
public enum SoapVersion
{
	VERSION_11(110),
	VERSION_12(120);

	private final int m_nVersionEnveloppe;

	SoapVersion(int nVersionEnveloppe)
	{
		m_nVersionEnveloppe = nVersionEnveloppe;
	}

	public int getVersionEnveloppe()
	{
		return m_nVersionEnveloppe;
	}
}
