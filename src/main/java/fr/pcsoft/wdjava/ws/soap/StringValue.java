/*
 * Wraps a string for SOAP, read from a runtime object or from a response, and handed back as a
 * WDChaine, the raw string or via toString. reset restores "" while clear sets null, so getValue
 * and toString return null after clear.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class StringValue extends SoapValue
{
  private String value = "";

  @Override
  public Class getValueClass()
  {
    return PropertyInfo.STRING_CLASS;
  }

  @Override
  public void loadFromWd(WDObjet poObjet)
  {
    super.loadFromWd(poObjet);
    value = poObjet.getString();
  }

  @Override
  public boolean loadFromSoap(Object rSoapObject)
  {
    super.loadFromSoap(rSoapObject);
    // A null response, or a SoapObject with no properties (an empty element), becomes "". Anything
    // else is stored as its toString text, and the method always returns true.
    value = (rSoapObject instanceof SoapObject && ((SoapObject)rSoapObject).getPropertyCount() == 0) || rSoapObject == null ? "" : rSoapObject.toString();
    return true;
  }

  @Override
  public void clear()
  {
    value = null;
  }

  @Override
  public WDObjet toWdObject()
  {
    return new WDChaine(value);
  }

  @Override
  public void reset()
  {
    value = "";
  }

  @Override
  public Object getValue()
  {
    return value;
  }

  @Override
  public String toString()
  {
    return value;
  }
}
