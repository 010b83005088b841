/*
 * Maps DurationValue to a single XSD type name, carrying values as plain text. typeName is
 * computed once at class load by prepare and then decode. Writing uses the value's toString.
 * Reading returns the element's text as a String, without building a DurationValue.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.soap.DurationValue;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Marshalling spécifique aux durée
 */
public class StringMarshal implements Marshal {

	private final static String typeName= decode(prepare(""));

	@Override
	public void register( final SoapSerializationEnvelope cm ) {
		cm.addMapping( cm.xsd, typeName, DurationValue.class, this );
	}

	@Override
	public void writeInstance( final XmlSerializer writer, final Object obj ) throws IOException {
		// A null obj throws NullPointerException here.
		writer.text( obj.toString() );
	}

	@Override
	public Object readInstance( final XmlPullParser parser, final String namespace, final String name, final PropertyInfo expected ) throws IOException, XmlPullParserException {
		// The text is returned unparsed, so its form is never checked here.
		return parser.nextText();
	}

	// Décodage des chaînes chiffrées
	private static char[] prepare( String s )
	{

		char[] c = s.toCharArray();
		if (c.length == 1)
		{
			// Only a one-character input is changed, XORed with 92, the key decode uses at indexes
			// 4, 9 and so on.
			c[0] ^= 92;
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
			// Keys cycle 67, 25, 54, 48, 92 by index mod 5; for example, index 6 gives 6 % 5 = 1,
			// so key 25.
			switch(i % 5)
			{
				case 0:
					t[i] = (char)(c ^ 67);
				break;
				case 1:
					t[i] = (char)(c ^ 25);
				break;
				case 2:
					t[i] = (char)(c ^ 54);
				break;
				case 3:
					t[i] = (char)(c ^ 48);
				break;
				default:
					t[i] = (char)(c ^ 92);
			}
		}
		return new String( t ).intern();

	}
}
