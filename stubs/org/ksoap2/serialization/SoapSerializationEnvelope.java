// Stand-in for ksoap2's SoapSerializationEnvelope (org.ksoap2.serialization), written from its callers.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Envelope whose values are SoapObjects, text, or types that a registered Marshal writes and reads.
 */
public abstract class SoapSerializationEnvelope extends SoapEnvelope
{
  /** class to {namespace, name, class, marshal} */
  private final Map<Class, Object[]> classMap = new HashMap<>();
  /** "{namespace}name" to marshal */
  private final Map<String, Marshal> typeMap = new HashMap<>();

  public SoapSerializationEnvelope(int version)
  {
    super(version);
  }

  public void addMapping(String namespace, String name, Class clazz, Marshal marshal)
  {
    classMap.put(clazz, new Object[]{namespace, name, clazz, marshal});
    typeMap.put("{" + namespace + "}" + name, marshal);
  }

  /** {namespace, name, type, marshal} of a type, or of the instance's class when type is null. */
  public Object[] getInfo(Object type, Object instance)
  {
    if (type == null)
    {
      type = instance.getClass();
    }
    Object[] info = classMap.get(type);
    return info != null ? info : new Object[]{null, null, type, null};
  }

  /** The object as an element of its namespace and name, holding its properties. */
  public void writeObjectBody(XmlSerializer writer, SoapObject obj) throws IOException
  {
    writer.startTag(obj.getNamespace(), obj.getName());
    writeObjectBody(writer, (KvmSerializable) obj);
    writer.endTag(obj.getNamespace(), obj.getName());
  }

  /** One element per property. */
  public void writeObjectBody(XmlSerializer writer, KvmSerializable obj) throws IOException
  {
    for (int i = 0; i < obj.getPropertyCount(); i++)
    {
      PropertyInfo info = new PropertyInfo();
      obj.getPropertyInfo(i, info);
      String namespace = info.namespace == null ? "" : info.namespace;
      Object value = obj.getProperty(i);
      writer.startTag(namespace, info.name);
      Marshal marshal = value == null ? null : (Marshal) getInfo(null, value)[3];
      if (value == null)
      {
        // A null is marked xsi:nil in both SOAP versions here, whereas ksoap2 writes xsi:null for
        // SOAP 1.1.
        writer.attribute(xsi, "nil", "true");
      } else if (marshal != null)
      {
        // The marshal's content goes out without an xsi:type attribute, whereas ksoap2 adds one
        // unless implicitTypes is set.
        marshal.writeInstance(writer, value);
      } else if (value instanceof KvmSerializable)
      {
        writeObjectBody(writer, (KvmSerializable) value);
      } else
      {
        writer.text(value.toString());
      }
      writer.endTag(namespace, info.name);
    }
  }

  @Override
  public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException
  {
    // A SOAP Fault body is read as an ordinary element here, whereas ksoap2 turns it into a
    // SoapFault in bodyIn.
    bodyIn = parser.nextTag() == XmlPullParser.START_TAG ? read(parser) : null;
    if (bodyIn != null)
    {
      parser.nextTag();
    }
  }

  /**
   * The element the parser is on: null when nil, what a marshal reads for a registered xsi:type,
   * its text when it has no child, else a SoapObject of its children (empty for an empty element).
   */
  private Object read(XmlPullParser parser) throws IOException, XmlPullParserException
  {
    String type = parser.getAttributeValue(xsi, "type");
    if (type != null)
    {
      int colon = type.indexOf(':');
      String namespace = parser.getNamespace(colon < 0 ? null : type.substring(0, colon));
      String name = type.substring(colon + 1);
      Marshal marshal = typeMap.get("{" + namespace + "}" + name);
      if (marshal != null)
      {
        PropertyInfo info = new PropertyInfo();
        info.name = parser.getName();
        info.namespace = parser.getNamespace();
        return marshal.readInstance(parser, namespace, name, info);
      }
    }
    boolean nil = "true".equals(parser.getAttributeValue(xsi, "nil"));
    SoapObject obj = new SoapObject(parser.getNamespace(), parser.getName());
    StringBuilder text = new StringBuilder();
    for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next())
    {
      if (event == XmlPullParser.TEXT)
      {
        text.append(parser.getText());
      } else if (event == XmlPullParser.START_TAG)
      {
        obj.addProperty(parser.getName(), read(parser));
      }
    }
    if (nil)
    {
      return null;
    }
    // Text comes back as a String here, whereas ksoap2 wraps it in a SoapPrimitive.
    return obj.getPropertyCount() == 0 && text.length() > 0 ? text.toString() : obj;
  }
}
