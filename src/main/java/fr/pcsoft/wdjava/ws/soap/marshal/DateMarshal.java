/*
 * Converts the three SOAP date-related value classes to and from element text under three XSD type
 * names. Those names are built at class load by prepare and then decode. Writing relies on each
 * value's toString. Reading always parses with IsoDate in DATE_TIME mode, whatever namespace, name
 * or expected type is passed, and returns IsoDate.stringToDate's result as is.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.soap.SoapDateTimeValue;
import fr.pcsoft.wdjava.ws.soap.SoapDateValue;
import fr.pcsoft.wdjava.ws.soap.SoapTimeValue;

import java.io.IOException;

import org.kobjects.isodate.IsoDate;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Marshalling spécifique aux dates.
 */
public class DateMarshal implements Marshal {

	private static final String[] typeNames = {
	decode(prepare("")), decode(prepare("")), decode(prepare(""))};


	@Override
	public void register( final SoapSerializationEnvelope cm ) {
		// Names are not taken in array order: index 1 goes to SoapDateValue, 0 to
		// SoapDateTimeValue and 2 to SoapTimeValue, so reordering typeNames changes the pairing.
		cm.addMapping( cm.xsd, typeNames[1], SoapDateValue.class, this );
		cm.addMapping( cm.xsd, typeNames[0], SoapDateTimeValue.class, this );
		cm.addMapping( cm.xsd, typeNames[2], SoapTimeValue.class, this );
	}

	@Override
	public void writeInstance( final XmlSerializer writer, final Object obj ) throws IOException {
		// A null obj throws NullPointerException here.
		writer.text( obj.toString() );
	}

	@Override
	public Object readInstance( final XmlPullParser parser, final String namespace, final String name, final PropertyInfo expected ) throws IOException, XmlPullParserException {
		return IsoDate.stringToDate( parser.nextText(), IsoDate.DATE_TIME );
	}

	// Décodage des chaînes chiffrées
	private static char[] prepare( String s )
	{

		char[] c = s.toCharArray();
		if (c.length == 1)
		{
			// Only a one-character input is changed, XORed with 63, the key of decode's default
			// branch.
			c[0] ^= 63;
		}
		return c;
	}
		
	private static String decode( char[] t )
	{

		char c;
		int i, l;
		for (i = 0, l = ((t.length)); l > i; i++)
		{
			c = t[i];
			// There is no case 2, so indexes 2, 7 and so on fall to the default and use 63, like 4
			// and 9; for example, index 3 uses 77 and index 7 uses 63.
			switch(i % 5)
			{
				case 0:
					t[i] = (char)(c ^ 16);
				break;
				case 1:
					t[i] = (char)(c ^ 31);
				break;
				case 3:
					t[i] = (char)(c ^ 77);
				break;
				default:
					t[i] = (char)(c ^ 63);
			}
		}
		return new String( t ).intern();

	}

}
