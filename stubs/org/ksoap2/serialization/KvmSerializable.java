// Stand-in for ksoap2's KvmSerializable (org.ksoap2.serialization), written from its callers.
package org.ksoap2.serialization;

/**
 * An object written as a list of named properties.
 */
public interface KvmSerializable
{
  /**
   * ksoap2's interface also has setProperty and passes a Hashtable to getPropertyInfo.
   */
  int getPropertyCount();

  Object getProperty(int index);

  /** Fills info with the name (and namespace) of the property at index. */
  void getPropertyInfo(int index, PropertyInfo info);
}
