/*
 * Wraps a 32-bit integer for SOAP, filled from a runtime object by loadFromWd or from a response
 * by loadFromSoap. toWdObject, getValue and toString return it as a WDEntier4, a boxed Integer or
 * decimal text, and reset sets it back to 0.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.TextUtils;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class IntegerValue extends SoapValue
{
  private int value = 0;

  @Override
  public Class getValueClass()
  {
    // The ksoap2 class marker for integer properties, which tells the serializer how to type this
    // value.
    return PropertyInfo.INTEGER_CLASS;
  }

  @Override
  public void loadFromWd(WDObjet poObjet)
  {
    super.loadFromWd(poObjet);
    value = poObjet.getInt();
  }

  @Override
  public boolean loadFromSoap(Object rSoapObject)
  {
    super.loadFromSoap(rSoapObject);
    if (rSoapObject instanceof Number)
    {
      value = ((Number) rSoapObject).intValue();
    }

    // A null response, or a SoapObject with no properties (an empty element), yields 0. Anything
    // else is converted from its text by TextUtils.toInt, and the method always reports success.
    if ((rSoapObject instanceof SoapObject && ((SoapObject) rSoapObject).getPropertyCount() == 0) || rSoapObject == null)
    {
      value = 0;
    } else
    {
      value = TextUtils.toInt(rSoapObject.toString());
    }

    return true;
  }

  @Override
  public void clear()
  {
  }

  @Override
  public WDObjet toWdObject()
  {
    return new WDEntier4(value);
  }

  @Override
  public void reset()
  {
    value = 0;
  }

  @Override
  public Object getValue()
  {
    return value;
  }

  @Override
  public String toString()
  {
    return String.valueOf(value);
  }
}
