// Stand-in for ksoap2's PropertyInfo (org.ksoap2.serialization), written from its callers.
package org.ksoap2.serialization;

/**
 * Name, namespace and type of a property.
 */
public class PropertyInfo
{
  /**
   * ksoap2's class also holds a value, flags and further type constants such as BOOLEAN_CLASS.
   */
  public static final Class STRING_CLASS = String.class;
  public static final Class INTEGER_CLASS = Integer.class;
  public static final Class LONG_CLASS = Long.class;

  public String name;
  public String namespace;
  public Object type;
}
