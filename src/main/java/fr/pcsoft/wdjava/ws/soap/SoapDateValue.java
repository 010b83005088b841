/*
 * Only fixes the ISO type to IsoDate.DATE; all conversion is inherited.
 */
package fr.pcsoft.wdjava.ws.soap;

import org.kobjects.isodate.IsoDate;

/**
 * xsd:date over a WDDate.
 */
public class SoapDateValue extends SoapDateTimeValue
{
  public SoapDateValue()
  {
    super(IsoDate.DATE);
  }
}
