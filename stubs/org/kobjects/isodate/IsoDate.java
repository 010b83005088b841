// Stand-in for kobjects' IsoDate (org.kobjects.isodate), written from its callers.
package org.kobjects.isodate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ISO 8601 dates and times, in UTC when the text gives no zone.
 */
public final class IsoDate
{
  public static final int DATE = 1;
  public static final int TIME = 2;
  public static final int DATE_TIME = 3;

  private static final Pattern ISO = Pattern.compile(
      "(?:(\\d{4})-(\\d\\d)-(\\d\\d))?T?(?:(\\d\\d):(\\d\\d):(\\d\\d)(?:\\.(\\d+))?)?(Z|[+-]\\d\\d:\\d\\d)?");

  private IsoDate()
  {
  }

  /** Date only, time only, or both as type says. */
  public static String dateToString(Date date, int type)
  {
    // No trailing Z is written after the time here, unlike kobjects, which ends the time part with
    // Z; the text is still in UTC.
    String pattern = type == DATE ? "yyyy-MM-dd" : type == TIME ? "HH:mm:ss.SSS" : "yyyy-MM-dd'T'HH:mm:ss.SSS";
    SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(date);
  }

  /** The parts that type allows may each be there; a time alone falls on 1970-01-01. */
  public static Date stringToDate(String text, int type)
  {
    Matcher m = ISO.matcher(text.trim());
    boolean matches = m.matches();
    boolean hasDate = matches && m.group(1) != null;
    boolean hasTime = matches && m.group(4) != null;
    if (!(hasDate || hasTime) || (hasDate && (type & DATE) == 0) || (hasTime && (type & TIME) == 0))
    {
      throw new IllegalArgumentException(text);
    }
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ROOT);
    calendar.clear();
    if (hasDate)
    {
      calendar.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)));
    }
    if (hasTime)
    {
      calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(4)));
      calendar.set(Calendar.MINUTE, Integer.parseInt(m.group(5)));
      calendar.set(Calendar.SECOND, Integer.parseInt(m.group(6)));
      if (m.group(7) != null)
      {
        calendar.set(Calendar.MILLISECOND, Integer.parseInt((m.group(7) + "00").substring(0, 3)));
      }
    }
    String zone = m.group(8);
    if (zone != null && !zone.equals("Z"))
    {
      int minutes = Integer.parseInt(zone.substring(1, 3)) * 60 + Integer.parseInt(zone.substring(4));
      calendar.add(Calendar.MINUTE, zone.charAt(0) == '-' ? minutes : -minutes);
    }
    return calendar.getTime();
  }
}
