// Stand-in for the ksoap2 SOAP client's envelope (org.ksoap2.SoapEnvelope), written from its callers.
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * SOAP envelope: writes bodyOut, parses the answer's body into bodyIn.
 */
public abstract class SoapEnvelope
{
  public static final int VER11 = 110;
  public static final int VER12 = 120;

  public final int version;
  public final String env;
  public final String enc;
  public final String xsd = "http://www.w3.org/2001/XMLSchema";
  public final String xsi = "http://www.w3.org/2001/XMLSchema-instance";

  public Object bodyOut;
  public Object bodyIn;

  public SoapEnvelope(int version)
  {
    this.version = version;
    if (version == VER12)
    {
      env = "http://www.w3.org/2003/05/soap-envelope";
      enc = "http://www.w3.org/2003/05/soap-encoding";
    } else
    {
      env = "http://schemas.xmlsoap.org/soap/envelope/";
      enc = "http://schemas.xmlsoap.org/soap/encoding/";
    }
  }

  public void write(XmlSerializer writer) throws IOException
  {
    writer.setPrefix("i", xsi);
    writer.setPrefix("d", xsd);
    writer.setPrefix("c", enc);
    writer.setPrefix("v", env);
    writer.startTag(env, "Envelope");
    // No Header element is written here, unlike ksoap2, which always writes one holding headerOut.
    writer.startTag(env, "Body");
    writeBody(writer);
    writer.endTag(env, "Body");
    writer.endTag(env, "Envelope");
  }

  public abstract void writeBody(XmlSerializer writer) throws IOException;

  /** Reads Envelope, skips any Header, hands the Body to parseBody. */
  public void parse(XmlPullParser parser) throws IOException, XmlPullParserException
  {
    parser.nextTag();
    parser.require(XmlPullParser.START_TAG, env, "Envelope");
    parser.nextTag();
    if (parser.getName().equals("Header"))
    {
      // The Header is skipped here; ksoap2's SoapEnvelope keeps its elements in headerIn.
      for (int depth = parser.getDepth(); parser.next() != XmlPullParser.END_TAG || parser.getDepth() > depth; )
      {
      }
      parser.nextTag();
    }
    parser.require(XmlPullParser.START_TAG, env, "Body");
    parseBody(parser);
    parser.require(XmlPullParser.END_TAG, env, "Body");
    parser.nextTag();
    parser.require(XmlPullParser.END_TAG, env, "Envelope");
  }

  /** Starts on the Body's start tag, ends on its end tag. */
  public abstract void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException;
}
