/*
 * Maps byte arrays to and from SOAP XML text under two XSD type names. The names sit in typeNames,
 * built once at class load by passing each literal through prepare and then decode. register binds
 * both names to binaryClass, with this instance as the handler. writeInstance converts the array
 * with ByteArrayUtils.toSerializable and then TextUtils.encode before writing it as element text,
 * and readInstance reverses those two steps on the element's text.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.core.utils.ByteArrayUtils;
import fr.pcsoft.wdjava.core.TextUtils;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Marshalling spécifique au binaire.
 */
public class BinaryMarshal implements Marshal{

	private static final String[] typeNames={
		decode(prepare("")), decode(prepare(""))};

	/**
	 * Public and not final, so register maps both names to whatever class this field holds when it
	 * is called.
	 */
	public static Class binaryClass= byte[].class;


	@Override
	public void register( final SoapSerializationEnvelope cm ){
		// Deux types sont associés au binaire
		cm.addMapping( cm.xsd, typeNames[0], binaryClass, this );
		cm.addMapping( cm.xsd, typeNames[1], binaryClass, this );
	}

	@Override
	public void writeInstance( final XmlSerializer writer, final Object obj ) throws IOException{
		// obj must be a byte[]; any other type throws ClassCastException at this cast.
		writer.text( TextUtils.encode(ByteArrayUtils.toSerializable((byte[])obj)) );
	}

	@Override
	public Object readInstance( final XmlPullParser parser, final String namespace, final String name, final PropertyInfo expected ) throws IOException, XmlPullParserException{
		// The steps run in reverse of writeInstance: TextUtils.decode first, then
		// ByteArrayUtils.fromSerialized.
		return ByteArrayUtils.fromSerialized(TextUtils.decode(parser.nextText()));
	}

	// Décodage des chaînes chiffrées
	private static char[] prepare( String s )
	{

		char[] c = s.toCharArray();
		// Only a one-character input is changed, XORed with 33, the same key decode uses at
		// indexes 4, 9 and so on.
		if (c.length == 1)
		{
			c[0] ^= 33;
		}
		return c;
	}
		
	private static String decode( char[] t )
	{

		char c;
		int i, l;
		// Each char is XORed in place with a key picked by index mod 5; for example, index 7 gives
		// 7 % 5 = 2, so key 46.
		for (i = 0, l = ((t.length)); l > i; i++)
		{
			c = t[i];
			switch(i % 5)
			{
				case 0:
					t[i] = (char)(c ^ 96);
				break;
				case 1:
					t[i] = (char)(c ^ 77);
				break;
				case 2:
					t[i] = (char)(c ^ 46);
				break;
				case 3:
					t[i] = (char)(c ^ 7);
				break;
				default:
					t[i] = (char)(c ^ 33);
			}
		}
		return new String( t ).intern();

	}

}
