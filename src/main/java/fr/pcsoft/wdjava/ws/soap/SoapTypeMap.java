/*
 * Maps twelve XsdType constants, by ordinal, to fixed codes from 1 to 12. Every other constant
 * keeps the default 0. The table is filled once, in the static initializer, when the class loads.
 */
package fr.pcsoft.wdjava.ws.soap;

class SoapTypeMap
{
  /**
   * Sized from XsdType.values() at load time, so every ordinal of the loaded enum has a slot.
   */
  static final int[] typeCodes = new int[fr.pcsoft.wdjava.ws.wsdl.schema.XsdType.values().length];

  static
  {
    // Each entry is guarded on its own. If the XsdType loaded at runtime lacks a constant, the
    // NoSuchFieldError is swallowed, that code is simply not set, and the remaining entries are
    // still filled.
    try
    {
      typeCodes[fr.pcsoft.wdjava.ws.wsdl.schema.XsdType.INTEGER.ordinal()] = 1;
    } catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      typeCodes[fr.pcsoft.wdjava.ws.wsdl.schema.XsdType.DOUBLE.ordinal()] = 2;
    } catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      typeCodes[fr.pcsoft.wdjava.ws.wsdl.schema.XsdType.DECIMAL.ordinal()] = 3;
    } catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      typeCodes[fr.pcsoft.wdjava.ws.wsdl.schema.XsdType.DATE_TIME.ordinal()] = 4;
    } catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      typeCodes[fr.pcsoft.wdjava.ws.wsdl.schema.XsdType.DATE.ordinal()] = 5;
    } catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      typeCodes[fr.pcsoft.wdjava.ws.wsdl.schema.XsdType.TIME.ordinal()] = 6;
    } catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      typeCodes[fr.pcsoft.wdjava.ws.wsdl.schema.XsdType.LONG.ordinal()] = 7;
    } catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      typeCodes[fr.pcsoft.wdjava.ws.wsdl.schema.XsdType.BOOLEAN.ordinal()] = 8;
    } catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      typeCodes[fr.pcsoft.wdjava.ws.wsdl.schema.XsdType.BASE_64.ordinal()] = 9;
    } catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      typeCodes[fr.pcsoft.wdjava.ws.wsdl.schema.XsdType.BASE_64_2.ordinal()] = 10;
    } catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      typeCodes[fr.pcsoft.wdjava.ws.wsdl.schema.XsdType.DURATION.ordinal()] = 11;
    } catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      typeCodes[fr.pcsoft.wdjava.ws.wsdl.schema.XsdType.STRING.ordinal()] = 12;
    } catch (NoSuchFieldError ignored)
    {
    }
  }
}
