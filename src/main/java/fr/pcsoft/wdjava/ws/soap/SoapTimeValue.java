/*
 * Only fixes the ISO type to IsoDate.TIME; all conversion is inherited.
 */
package fr.pcsoft.wdjava.ws.soap;

import org.kobjects.isodate.IsoDate;

/**
 * xsd:time over a WDHeure.
 */
public class SoapTimeValue extends SoapDateTimeValue
{
  public SoapTimeValue()
  {
    super(IsoDate.TIME);
  }
}
