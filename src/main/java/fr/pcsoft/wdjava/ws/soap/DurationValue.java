/*
 * Holds an xsd:duration as separate year-to-fraction fields plus a sign, and converts between the
 * runtime's WDDuree and SOAP text. loadFromWd splits the total day count using 360-day years and
 * 30-day months, and toWdObject rebuilds the total the same way. loadFromSoap parses a
 * "PnYnMnDTnHnMnS" string one character at a time, enforcing field order and uniqueness. On any
 * IllegalArgumentException it logs the error and leaves every field zero. toString writes the
 * fields back in that layout, and the error texts come from a table built at class load.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.TextUtils;
import fr.pcsoft.wdjava.core.debug.DebugFlags;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class DurationValue extends SoapValue
{
	  /**
	   * These are fixed divisors for splitting a day count, not real calendar lengths; both
	   * conversions must use the same pair or values drift.
	   */
	  private static final int DAYS_PER_YEAR = 360;
	  private static final int DAYS_PER_MONTH = 30;
	  /**
	   * Each field below is set by loadFromWd or loadFromSoap and returned to zero or false by
	   * reset.
	   */
	  private int years = 0;

	  private int months = 0;

	  private int days = 0;

	  private int hours = 0;

	  private int minutes = 0;

	  private int seconds = 0;

	  private int fractions = 0;

	  private boolean negative = false;


	  /**
	   * Rewrites the array in place, XOR-ing character i with lXorKey[i % 5], and returns the
	   * interned string.
	   */
	  private static String decrypt(char[] aEncryptedChars)
	  {
	    for (int iIndex = 0, iCount = aEncryptedChars.length; iCount > iIndex; iIndex++)
	    {
	      aEncryptedChars[iIndex] = (char) (aEncryptedChars[iIndex] ^ lXorKey[iIndex % 5]);
	    }
	    return new String(aEncryptedChars).intern();
	  }

	  /**
	   * Only a one-character input gets this extra XOR; longer input is returned as its plain
	   * character array.
	   */
	  private static char[] toXorChars(String encryptedString)
	  {
	    char[] aEncryptedChars = encryptedString.toCharArray();
	    if (aEncryptedChars.length == 1)
	    {
	      aEncryptedChars[0] = (char) (aEncryptedChars[0] ^ 81);
	    }
	    return aEncryptedChars;
	  }

	  /**
	   * Must stay above errorMessages, because static fields initialize in textual order and
	   * decrypt reads this key.
	   */
	  private static final char[] lXorKey = {0x0D, 0x18, 0x1F, 0x1C, 0x51};

	  /**
	   * Indexed by the error cases in loadFromSoap. Entry 3 prefixes the logged message, and entry
	   * 21 is the text toString writes between the day count and the hours.
	   */
	  private static final String[] errorMessages = new String[]{
	      decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
							decrypt(toXorChars("")),
							decrypt(toXorChars("")),
							decrypt(toXorChars("")),
							decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
	      decrypt(toXorChars("")),
	      decrypt(toXorChars(""))};

	  @Override
	  public Class getValueClass()
	  {
	    // Returns this class itself, since getValue hands back this object rather than a boxed
	    // primitive.
	    return getClass();
	  }

	  @Override
	  public void loadFromWd(WDObjet poObjet)
	  {
	    super.loadFromWd(poObjet);
	    WDDuree oDuration = TextUtils.toDuration(poObjet);
	    // Example: 400 total days gives years 400/360 = 1, months (400-360)/30 = 1 and days
	    // 400-360-30 = 10. toWdObject turns 1, 1, 10 back into 400.
	    years = oDuration.getTotalDays() / DAYS_PER_YEAR;
	    months = (oDuration.getTotalDays() - years * DAYS_PER_YEAR) / DAYS_PER_MONTH;
	    days = oDuration.getTotalDays() - years * DAYS_PER_YEAR - months * DAYS_PER_MONTH;
	    hours = oDuration.getHours();
	    minutes = oDuration.getMinutes();
	    seconds = oDuration.getSeconds();
	    fractions = oDuration.getFraction();
	    negative = oDuration.isNegative();
	  }

	  @Override
	  public boolean loadFromSoap(Object rSoapObject)
	  {
	    boolean result = false;
	    try
	    {
	      super.loadFromSoap(rSoapObject);
	    } catch (NumberFormatException e1)
	    {
	      throw e1;
	    }
	    // A null input leaves strData empty, which the check below rejects, so it ends with the
	    // zeroed result.
	    String strData = "";

	    if (rSoapObject != null)
	    {
	      strData = rSoapObject.toString();
	    }

	    try
	    {
	      if (strData.equals(""))
	      {
	        throw new IllegalArgumentException(errorMessages[1]);
	      }

	      int iLength = strData.length();
	      boolean bAfterT = false;
	      // A value of -1 marks a field not yet seen. It drives the duplicate and ordering checks
	      // and becomes 0 at the end.
	      int iYears = -1;
	      int iMonths = -1;
	      int iDays = -1;
	      int iHours = -1;
	      int iMinutes = -1;
	      int iSeconds = -1;
	      // Holds the integer part of the seconds after a '.' until the closing 'S' arrives.
	      int iPendingSeconds = -1;
	      int iFractions = -1;
	      boolean bNegative = false;
	      int iBase = 0;
	      // rebase everything on index0 as the string could start with + or -
	      char cChar = strData.charAt(iBase);
	      // A leading sign is skipped, and only '-' sets the negative flag; the 'P' must come
	      // directly after it.
	      if (cChar == '-')
	      {
	        bNegative = true;
	        ++iBase;
	      } else if (cChar == '+')
	      {
	        ++iBase;
	      }

	      try
	      {
	        if (strData.charAt(iBase) != 'P')
	        {
	          throw new IllegalArgumentException(errorMessages[11]);
	        }
	      } catch (NumberFormatException e1)
	      {
	        throw e1;
	      }

	      StringBuilder sbField = new StringBuilder();
	      // Digits accumulate in sbField, and each non-digit designator consumes the number read
	      // so far. For "P1Y2M3DT4H5M6.25S" this yields years 1, months 2, days 3, hours 4,
	      // minutes 5, seconds 6 and fractions 25.
	      for (int iIndex = iBase + 1; iIndex < iLength; ++iIndex)
	      {
	        try
	        {
	          cChar = strData.charAt(iIndex);
	          if (Character.isDigit(cChar))
	          {
	            sbField.append(cChar);
	            continue;
	          }
	        } catch (NumberFormatException e1)
	        {
	          throw e1;
	        }

	        // 'T' starts the time part; a second 'T' is rejected.
	        if (cChar == 'T')
	        {
	          if (bAfterT)
	          {
	            try
	            {
	              throw new IllegalArgumentException(errorMessages[14]);
	            } catch (NumberFormatException e)
	            {
	              throw e;
	            }
	          }
	          bAfterT = true;
	        } else
	        {

	          // A designator with no digits before it counts as 0, so "PY" parses as zero years.
	          int iValue = 0;
	          if (sbField.length() > 0)
	          {
	            try
	            {
	              // A digit run too large for an int fails parseInt and is reported as an
	              // IllegalArgumentException, which the outer handler catches.
	              iValue = Integer.parseInt(sbField.toString());
	            }
	            catch (NumberFormatException ignored)
	            {
	              throw new IllegalArgumentException(errorMessages[6]);
	            }
	            sbField.setLength(0);
	          }
	          // a '.' was read: the pending number is the seconds, this one their fraction
	          if (iPendingSeconds >= 0)
	          {
	            // After a '.', only 'S' may close the number. A fraction is allowed only in the
	            // time part, and only if seconds were not already set.
	            if (cChar != 'S')
	            {
	              throw new IllegalArgumentException(errorMessages[7]);
	            }
	            if (bAfterT)
	            {
	              if (iSeconds != -1)
	              {
	                try
	                {
	                  throw new IllegalArgumentException(errorMessages[16]);
	                } catch (NumberFormatException e)
	                {
	                  throw e;
	                }
	              }
	              // The fraction keeps its digits as an integer: "6.25S" stores 25 and "6.5S"
	              // stores 5.
	              iFractions = iValue;
	              iSeconds = iPendingSeconds;
	              iPendingSeconds = -1;
	            } else
	            {
	              try
	              {
	                throw new IllegalArgumentException(errorMessages[10]);
	              } catch (NumberFormatException e)
	              {
	                throw e;
	              }
	            }
	          } else if (cChar == '.')
	          {
	            // The number before '.' becomes the pending seconds; nothing is stored until 'S'
	            // arrives.
	            iPendingSeconds = iValue;
	          } else if (bAfterT)
	          {
	            // Time part, where 'M' means minutes. Y and D are rejected here. H must come
	            // before M and S, M must come before S, and each may appear only once.
	            switch (cChar)
	            {
	            case 'Y':
	            case 'D':
							{
								try
								{
									throw new IllegalArgumentException(errorMessages[2]);
								} catch (NumberFormatException e)
								{
									throw e;
								}
							}
	            case 'S':
	            {
	              if (iSeconds == -1)
	              {
	                iSeconds = iValue;
	                // A whole-second value carries no fraction, so fractions is reset to 0.
	                iFractions = 0;
	              } else
	              {
	                try
	                {
	                  throw new IllegalArgumentException(errorMessages[16]);
	                } catch (NumberFormatException e)
	                {
	                  throw e;
	                }
	              }
	            }
	            break;
	            case 'M':
	            {
	              if (iMinutes == -1)
	              {
	                if (iSeconds == -1)
	                {
	                  iMinutes = iValue;
	                } else
	                {
	                  try
	                  {
	                    throw new IllegalArgumentException(errorMessages[13]);
	                  } catch (NumberFormatException e)
	                  {
	                    throw e;
	                  }
	                }
	              } else
	              {
	                try
	                {
	                  throw new IllegalArgumentException(errorMessages[20]);
	                } catch (NumberFormatException e)
	                {
	                  throw e;
	                }
	              }
	            }
	            break;
	            case 'H':
	              if (iHours == -1)
	              {
	                if (iMinutes == -1 && iSeconds == -1)
	                {
	                  iHours = iValue;
	                } else
	                {
	                  if (iMinutes != -1)
	                  {
	                    try
	                    {
	                      throw new IllegalArgumentException(errorMessages[19]);
	                    } catch (NumberFormatException e)
	                    {
	                      throw e;
	                    }
	                  }

	                  try
	                  {
	                    throw new IllegalArgumentException(errorMessages[8]);
	                  } catch (NumberFormatException e)
	                  {
	                    throw e;
	                  }
	                }
	              } else
	              {
	                try
	                {
	                  throw new IllegalArgumentException(errorMessages[9]);
	                } catch (NumberFormatException e)
	                {
	                  throw e;
	                }
	              }
	              break;
	            }
	          } else
	          {
	            // Date part, where 'M' means months. H and S are rejected here. Y must precede M
	            // and D, M must precede D, and each may appear only once. Any other letter drops
	            // the number read before it.
	            switch (cChar)
	            {
	            case 'H':
	            case 'S':
							{
								try
								{
									throw new IllegalArgumentException(errorMessages[5]);
								} catch (NumberFormatException e)
								{
									throw e;
								}
							}
	            case 'Y':
	            {
	              if (iYears == -1)
	              {
	                if (iMonths == -1 && iDays == -1)
	                {
	                  iYears = iValue;
	                } else
	                {
	                  if (iMonths != -1)
	                  {
	                    try
	                    {
	                      throw new IllegalArgumentException(errorMessages[18]);
	                    } catch (NumberFormatException e)
	                    {
	                      throw e;
	                    }
	                  } else
	                  {
	                    try
	                    {
	                      throw new IllegalArgumentException(errorMessages[15]);
	                    } catch (NumberFormatException e)
	                    {
	                      throw e;
	                    }
	                  }
	                }
	              } else
	              {
	                try
	                {
	                  throw new IllegalArgumentException(errorMessages[17]);
	                } catch (NumberFormatException e)
	                {
	                  throw e;
	                }
	              }
	            }
	            break;
	            case 'M':
	              if (iMonths == -1)
	              {
	                if (iDays == -1)
	                {
	                  iMonths = iValue;
	                } else
	                {
	                  try
	                  {
	                    throw new IllegalArgumentException(errorMessages[4]);
	                  } catch (NumberFormatException e)
	                  {
	                    throw e;
	                  }
	                }
	              } else
	              {
	                try
	                {
	                  throw new IllegalArgumentException(errorMessages[12]);
	                } catch (NumberFormatException e)
	                {
	                  throw e;
	                }
	              }
	              break;
	            case 'D':
	              if (iDays == -1)
	              {
	                iDays = iValue;
	              } else
	              {
	                try
	                {
	                  throw new IllegalArgumentException(errorMessages[0]);
	                } catch (NumberFormatException e)
	                {
	                  throw e;
	                }
	              }
	              break;
	              // if character is none of accepted char -> ignore
	            }
	          }
	        }
	      }

	      // Fields still at -1 become 0. The fields are assigned only after the whole string
	      // parses, so a failing string never leaves a mix of old and new values.
	      years = (iYears == -1) ? 0 : iYears;
	      months = (iMonths == -1) ? 0 : iMonths;
	      days = (iDays == -1) ? 0 : iDays;
	      hours = (iHours == -1) ? 0 : iHours;
	      minutes = (iMinutes == -1) ? 0 : iMinutes;
	      seconds = (iSeconds == -1) ? 0 : iSeconds;
	      fractions = (iFractions == -1) ? 0 : iFractions;
	      negative = bNegative;

	      result = true;
	    } catch (IllegalArgumentException iae)
	    {
	      DebugFlags.log(errorMessages[3] + iae.getMessage());
	      result = true;
	      years = 0;
	      months = 0;
	      days = 0;
	      hours = 0;
	      minutes = 0;
	      seconds = 0;
	      fractions = 0;
	      negative = false;
	    }

	    return result;
	  }

	  @Override
	  public void clear()
	  {
	  }

	  @Override
	  public WDObjet toWdObject()
	  {
	    try
	    {
	      // Recombines the fields with the same 360/30-day rule and passes the sign as -1 or 1; a
	      // parsed "P1Y13M" becomes 360 + 390 = 750 days.
	      return new WDDuree(years * DAYS_PER_YEAR + months * DAYS_PER_MONTH + days, hours, minutes, seconds, fractions, negative ? -1 : 1);
	    } catch (IllegalArgumentException e)
	    {
	      throw e;
	    }
	  }

	  @Override
	  public void reset()
	  {
	    // Restores the zero, non-negative duration that the field initializers give.
	    years = 0;
	    months = 0;
	    days = 0;
	    hours = 0;
	    minutes = 0;
	    seconds = 0;
	    fractions = 0;
	    negative = false;
	  }

	  @Override
	  public Object getValue()
	  {
	    // The object itself is the value; its text form comes from toString.
	    return this;
	  }

	  @Override
	  public String toString()
	  {
	    // Writes every field, zeros included. For example, years 1 and days 10 give "P1Y0M10",
	    // then errorMessages[21], then "0H0M0S".
	    StringBuilder sbDuration = new StringBuilder();

	    try
	    {
	      sbDuration.append('P');
	      sbDuration.append(years);
	      sbDuration.append('Y');
	      sbDuration.append(months);
	      sbDuration.append('M');
	      sbDuration.append(days);
	      sbDuration.append(errorMessages[21]);
	      sbDuration.append(hours);
	      sbDuration.append('H');
	      sbDuration.append(minutes);
	      sbDuration.append('M');
	      sbDuration.append(seconds);
	      // The '.' and fraction are written only when fractions is non-zero, matching how
	      // loadFromSoap reads them back.
	      if (fractions != 0)
	      {
	        sbDuration.append('.');
	        sbDuration.append(fractions);
	      }
	    } catch (IllegalArgumentException e)
	    {
	      throw e;
	    }
	    sbDuration.append('S');

	    return sbDuration.toString();
	  }
	}
