/*
 * Maps the Android releases that SdkUtils tests against to their API levels from
 * Build.VERSION_CODES.
 */
package fr.pcsoft.wdjava.core.version;

import android.os.Build;

/**
 * Versions d'Android et leur niveau d'API.
 */
public enum AndroidVersion
{
	JELLY_BEAN(Build.VERSION_CODES.JELLY_BEAN),
	OREO(Build.VERSION_CODES.O);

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
