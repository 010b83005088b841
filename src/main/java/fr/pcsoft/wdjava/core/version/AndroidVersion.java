package fr.pcsoft.wdjava.core.version;

/**
 * Versions d'Android et leur niveau d'API.
 */
public enum AndroidVersion
{
	JELLY_BEAN(16),
	OREO(26);

	private final int m_nApi;

	AndroidVersion(int nApi)
	{
		m_nApi = nApi;
	}

	public int getApi()
	{
		return m_nApi;
	}
}
