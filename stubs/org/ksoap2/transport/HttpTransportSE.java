// Stand-in for ksoap2's HttpTransportSE (org.ksoap2.transport), written from its callers.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Posts an envelope over HTTP to its URL and parses the answer into the envelope.
 */
public class HttpTransportSE
{
  protected final String url;
  protected final int timeout;
  /** When set, call keeps requestDump and responseDump. */
  public boolean debug;
  public String requestDump;
  public String responseDump;
  private String userAgent;
  private String xmlVersionTag = "";

  public HttpTransportSE(String url, int timeout)
  {
    this.url = url;
    this.timeout = timeout;
  }

  public void setUserAgent(String userAgent)
  {
    this.userAgent = userAgent;
  }

  /** Text written before the envelope (the XML declaration). */
  public void setXmlVersionTag(String tag)
  {
    xmlVersionTag = tag;
  }

  public String getPath()
  {
    try
    {
      return new URL(url).getPath();
    } catch (IOException e)
    {
      return url;
    }
  }

  protected ServiceConnection getServiceConnection() throws IOException
  {
    return new ServiceConnection(url, timeout);
  }

  /**
   * headers: Map.Entry name to value, sent as HTTP headers. Returns the answer's headers the same way.
   */
  public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException
  {
    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
    factory.setNamespaceAware(true);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(xmlVersionTag.getBytes(StandardCharsets.UTF_8));
    XmlSerializer writer = factory.newSerializer();
    writer.setOutput(out, "UTF-8");
    envelope.write(writer);
    writer.flush();
    byte[] request = out.toByteArray();
    requestDump = debug ? new String(request, StandardCharsets.UTF_8) : null;

    // No Accept-Encoding gzip header is sent and no gzipped answer is unpacked, unlike ksoap2.
    HttpURLConnection connection = getServiceConnection().open();
    try
    {
      // Without a set agent, no User-Agent goes out here, whereas ksoap2 always sends its own.
      if (userAgent != null)
      {
        connection.setRequestProperty("User-Agent", userAgent);
      }
      String action = soapAction == null ? "" : soapAction;
      if (envelope.version == SoapEnvelope.VER12)
      {
        connection.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8" + (soapAction == null ? "" : ";action=\"" + action + "\""));
      } else
      {
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        // The action is always quoted here, whereas ksoap2 sends it as given and quotes only the
        // empty default.
        connection.setRequestProperty("SOAPAction", "\"" + action + "\"");
      }
      if (headers != null)
      {
        for (Object header : headers)
        {
          // Entries are Map.Entry here, whereas ksoap2 takes and returns HeaderProperty objects.
          Map.Entry entry = (Map.Entry) header;
          connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
      }
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setFixedLengthStreamingMode(request.length);
      try (OutputStream os = connection.getOutputStream())
      {
        os.write(request);
      }

      // a SOAP fault comes with an error status
      int status = connection.getResponseCode();
      InputStream in = status >= HttpURLConnection.HTTP_BAD_REQUEST ? connection.getErrorStream() : connection.getInputStream();
      if (in == null)
      {
        throw new IOException("HTTP " + status + " " + connection.getResponseMessage());
      }
      List answerHeaders = new ArrayList();
      for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet())
      {
        for (String value : field.getKey() == null ? new ArrayList<String>() : field.getValue())
        {
          answerHeaders.add(new AbstractMap.SimpleEntry<>(field.getKey(), value));
        }
      }
      try (InputStream body = in)
      {
        InputStream source = body;
        if (debug)
        {
          byte[] answer = body.readAllBytes();
          responseDump = new String(answer, StandardCharsets.UTF_8);
          source = new ByteArrayInputStream(answer);
        }
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(source, null);
        envelope.parse(parser);
      }
      return answerHeaders;
    } finally
    {
      connection.disconnect();
    }
  }
}
