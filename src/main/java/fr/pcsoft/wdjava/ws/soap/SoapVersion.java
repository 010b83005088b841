/*
 * Maps the two SOAP versions to ksoap2's envelope version constants, which SoapCall passes to its
 * envelope.
 */
package fr.pcsoft.wdjava.ws.soap;

import org.ksoap2.SoapEnvelope;

/**
 * Version SOAP d'une liaison, avec le numéro de version de l'enveloppe.
 */
public enum SoapVersion
{
	VERSION_11(SoapEnvelope.VER11),
	VERSION_12(SoapEnvelope.VER12);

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
