/*
 * Base of the SOAP value adapters. A value is filled from WL through loadFromWd or from a response
 * through loadFromSoap. It is read back with toWdObject and sent through getValue, whose class
 * getValueClass reports.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A value sent to or received from a SOAP service, converted from and to its WL value.
 */
public abstract class SoapValue
{
  /** Class of what getValue gives, for the envelope's mappings. */
  public abstract Class getValueClass();

  /** Subclasses call it first, then read the WL value. */
  public void loadFromWd(WDObjet poObjet)
  {
  }

  /** Subclasses call it first, then read what the envelope parsed. */
  public boolean loadFromSoap(Object rSoapObject)
  {
    return true;
  }

  public abstract void clear();

  public abstract WDObjet toWdObject();

  public abstract void reset();

  /** What goes into the request. */
  public abstract Object getValue();
}
