/*
 * Supplies the HTTP settings of the runtime: a fixed connection and read timeout, a hostname
 * verifier and an SSL socket factory chosen from the SSL mode bits. getSSLSocketFactory reads only
 * bit 1 of the mode. The hostname verifier is returned whatever the mode, so applying it only when
 * bit 2 is set is left to the caller.
 */
package fr.pcsoft.wdjava.net.http;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Réglages HTTP du runtime. Mode SSL : bit 1, certificat non vérifié ; bit 2, nom d'hôte non vérifié.
 */
public final class HttpConfig
{
	/**
	 * 20000 ms, that is 20 seconds, used for both the connection and the read.
	 */
	private static final int TIMEOUT = 20000;

	private HttpConfig()
	{
	}

	/** Délai de connexion et de lecture, en millisecondes. */
	public static int getTimeout()
	{
		return TIMEOUT;
	}

	/** Accepte tout nom d'hôte (bit 2 du mode SSL). */
	public static HostnameVerifier getHostnameVerifier()
	{
		return (strHote, session) -> true;
	}

	/** Avec le bit 1, accepte tout certificat ; sinon la fabrique par défaut. */
	public static SSLSocketFactory getSSLSocketFactory(int nModeSSL)
	{
		// Only bit 1 is tested: mode 2 gives 2 & 1 = 0 and the default factory, mode 3 gives 1 and
		// the factory built below.
		if ((nModeSSL & 1) == 0)
		{
			return HttpsURLConnection.getDefaultSSLSocketFactory();
		}
		TrustManager tousCertificats = new X509TrustManager()
		{
			@Override
			public void checkClientTrusted(X509Certificate[] chaine, String strType)
			{
			}

			@Override
			public void checkServerTrusted(X509Certificate[] chaine, String strType)
			{
			}

			@Override
			public X509Certificate[] getAcceptedIssuers()
			{
				return new X509Certificate[0];
			}
		};
		try
		{
			// A new TLS context on each call, initialised with only the trust manager above; the
			// null key managers and random source let the provider use its defaults.
			SSLContext contexte = SSLContext.getInstance("TLS");
			contexte.init(null, new TrustManager[]{tousCertificats}, null);
			return contexte.getSocketFactory();
		}
		catch (GeneralSecurityException e)
		{
			// GeneralSecurityException from getInstance or init is rethrown unchecked, so callers
			// get an IllegalStateException rather than a checked exception.
			throw new IllegalStateException(e);
		}
	}
}
