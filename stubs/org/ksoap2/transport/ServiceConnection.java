// Stand-in for ksoap2's ServiceConnection (org.ksoap2.transport), written from its callers.
package org.ksoap2.transport;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * HTTP(S) connection settings of a service; open() makes one request's connection.
 */
public class ServiceConnection
{
  private final URL url;
  private final int timeout;
  private HostnameVerifier hostnameVerifier;
  private SSLSocketFactory sslSocketFactory;

  public ServiceConnection(String url, int timeout) throws IOException
  {
    this.url = new URL(url);
    this.timeout = timeout;
  }

  public void setHostnameVerifier(HostnameVerifier verifier)
  {
    hostnameVerifier = verifier;
  }

  public void setSSLSocketFactory(SSLSocketFactory factory)
  {
    sslSocketFactory = factory;
  }

  /**
   * In ksoap2, ServiceConnection is an interface of connect, request-property and stream calls,
   * with no open() that hands out an HttpURLConnection.
   */
  public HttpURLConnection open() throws IOException
  {
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    connection.setConnectTimeout(timeout);
    connection.setReadTimeout(timeout);
    if (connection instanceof HttpsURLConnection)
    {
      if (hostnameVerifier != null)
      {
        ((HttpsURLConnection) connection).setHostnameVerifier(hostnameVerifier);
      }
      if (sslSocketFactory != null)
      {
        ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
      }
    }
    return connection;
  }
}
