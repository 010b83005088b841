// Stand-in for ksoap2's Marshal (org.ksoap2.serialization), written from its callers.
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Writes and reads the values of the types it registers on an envelope.
 */
public interface Marshal
{
  void register(SoapSerializationEnvelope envelope);

  /** Writes the element's content. */
  void writeInstance(XmlSerializer writer, Object instance) throws IOException;

  /** Starts on the element's start tag, ends on its end tag. */
  Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected) throws IOException, XmlPullParserException;
}
