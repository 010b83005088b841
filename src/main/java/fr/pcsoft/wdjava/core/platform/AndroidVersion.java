/*
 * Pairs each named Android release with its API level from Build.VERSION_CODES; only FROYO is
 * listed here.
 */
package fr.pcsoft.wdjava.core.platform;

import android.os.Build;

/**
 * Versions d'Android, avec leur niveau d'API.
 */
public enum AndroidVersion
{
	FROYO(Build.VERSION_CODES.FROYO);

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
