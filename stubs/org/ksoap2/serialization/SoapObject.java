// Stand-in for ksoap2's SoapObject (org.ksoap2.serialization), written from its callers.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * An element with its namespace, name and properties in order.
 */
public class SoapObject implements KvmSerializable
{
  private final String namespace;
  private final String name;
  private final List<Object[]> properties = new ArrayList<>();

  public SoapObject(String namespace, String name)
  {
    this.namespace = namespace;
    this.name = name;
  }

  public String getNamespace()
  {
    return namespace;
  }

  public String getName()
  {
    return name;
  }

  public SoapObject addProperty(String name, Object value)
  {
    properties.add(new Object[]{name, value});
    return this;
  }

  @Override
  public int getPropertyCount()
  {
    return properties.size();
  }

  @Override
  public Object getProperty(int index)
  {
    return properties.get(index)[1];
  }

  /** The first property of that name, or null. */
  public Object getProperty(String name)
  {
    // A missing name gives null here, whereas ksoap2 throws a RuntimeException.
    for (Object[] property : properties)
    {
      if (property[0].equals(name))
      {
        return property[1];
      }
    }
    return null;
  }

  @Override
  public void getPropertyInfo(int index, PropertyInfo info)
  {
    // Only the name is filled here; ksoap2 also fills namespace, type and value.
    info.name = (String) properties.get(index)[0];
  }

  @Override
  public String toString()
  {
    StringBuilder text = new StringBuilder(name).append('{');
    for (Object[] property : properties)
    {
      text.append(property[0]).append('=').append(property[1]).append("; ");
    }
    return text.append('}').toString();
  }
}
