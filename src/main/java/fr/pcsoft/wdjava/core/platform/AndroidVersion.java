package fr.pcsoft.wdjava.core.platform;

/**
 * Versions d'Android, avec leur niveau d'API.
 */
public enum AndroidVersion
{
	FROYO(8);

	private final int m_nNumero;

	AndroidVersion(int nNumero)
	{
		m_nNumero = nNumero;
	}

	public int getNumero()
	{
		return m_nNumero;
	}
}
