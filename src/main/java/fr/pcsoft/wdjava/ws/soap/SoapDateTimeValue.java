/*
 * Holds an xsd date, time or dateTime value as WL text and converts it both ways. isoType is fixed
 * by the constructor and picks WDDate, WDHeure or WDDateHeure for every conversion. Incoming SOAP
 * dates are formatted to WL text with a 17-digit UTC pattern, and toString parses that text back
 * into ISO form.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.kobjects.isodate.IsoDate;

/**
 * xsd:dateTime over a WDDateHeure; SoapDateValue and SoapTimeValue narrow it to a date or a time.
 * WL values are taken as UTC.
 */
public class SoapDateTimeValue extends SoapValue
{
  private final int isoType;
  /** WL text of the value */
  private String value = "";

  public SoapDateTimeValue()
  {
    this(IsoDate.DATE_TIME);
  }

  /**
   * Package-private so that only the date and time subclasses choose another ISO type.
   */
  SoapDateTimeValue(int iIsoType)
  {
    isoType = iIsoType;
  }

  @Override
  public Class getValueClass()
  {
    return getClass();
  }

  @Override
  public void loadFromWd(WDObjet poObjet)
  {
    super.loadFromWd(poObjet);
    // A round trip through the matching WD type normalises the WL text.
    value = toWdObject(poObjet.getString()).getString();
  }

  /** A Date (DateMarshal), ISO text, or an empty element. */
  @Override
  public boolean loadFromSoap(Object rSoapObject)
  {
    super.loadFromSoap(rSoapObject);
    if (rSoapObject instanceof String)
    {
      rSoapObject = IsoDate.stringToDate((String) rSoapObject, isoType);
    }
    // Anything that is neither a Date nor parseable text, null included, leaves an empty value.
    value = rSoapObject instanceof Date ? toWdObject(wlFormat().format((Date) rSoapObject)).getString() : "";
    return true;
  }

  @Override
  public void clear()
  {
  }

  @Override
  public WDObjet toWdObject()
  {
    return toWdObject(value);
  }

  private WDObjet toWdObject(String strValue)
  {
    switch (isoType)
    {
    case IsoDate.DATE:
      return new WDDate(strValue);
    case IsoDate.TIME:
      return new WDHeure(strValue);
    default:
      return new WDDateHeure(strValue);
    }
  }

  @Override
  public void reset()
  {
    value = "";
  }

  @Override
  public Object getValue()
  {
    return this;
  }

  /** ISO text, "" for an empty value. */
  @Override
  public String toString()
  {
    if (value.isEmpty())
    {
      return "";
    }
    // Brings the text to the 17 digits of wlFormat. A time gets a fixed day in front. Other text
    // is padded with nine zeros and cut, so an 8-digit date becomes midnight and a 14-digit
    // date-time gets 000 milliseconds.
    String strFull = isoType == IsoDate.TIME ? "19700101" + value : (value + "000000000").substring(0, 17);
    try
    {
      return IsoDate.dateToString(wlFormat().parse(strFull), isoType);
    } catch (ParseException e)
    {
      // Unparseable text throws IllegalArgumentException carrying that text.
      throw new IllegalArgumentException(value, e);
    }
  }

  private static SimpleDateFormat wlFormat()
  {
    // A new instance is made on each call because SimpleDateFormat is not thread-safe.
    SimpleDateFormat oFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT);
    oFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    return oFormat;
  }
}
