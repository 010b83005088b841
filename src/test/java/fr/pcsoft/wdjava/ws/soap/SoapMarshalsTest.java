/*
 * Checks that a SoapCall envelope picks the right marshal for bytes, dates and durations, and that
 * each marshal writes and reads its value back. The envelope is serialized to text with an XmlPull
 * serializer and then parsed again. The parser is moved from element to element, and each element
 * is read with the marshal found for its value.
 */
package fr.pcsoft.wdjava.ws.soap;

import static org.junit.Assert.*;

import com.cyrolia.mezouza_travel.wdgen.Appli;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.ws.soap.marshal.BinaryMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.DateMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.StringMarshal;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

@RunWith(RobolectricTestRunner.class)
public class SoapMarshalsTest
{
	@Test
	public void marshalsWriteAndReadBack() throws Exception
	{
		Appli.demarrer();
		SoapDateValue date = new SoapDateValue();
		date.loadFromWd(new WDDate("20240506"));
		DurationValue duration = new DurationValue();
		// The duration is 1 day and 2 hours.
		duration.loadFromSoap("P1DT2H");
		SoapObject request = new SoapObject("urn:t", "Put")
				.addProperty("bin", new byte[]{1, 2, 3}).addProperty("date", date.getValue()).addProperty("dur", duration.getValue());
		SoapSerializationEnvelope envelope = new SoapCall("", request, SoapVersion.VERSION_11, null).getEnvelope();
		// Index 3 of the info that kSoap2's getInfo returns is the marshal registered for that
		// value's type.
		Marshal binary = (Marshal) envelope.getInfo(null, new byte[0])[3];
		Marshal dates = (Marshal) envelope.getInfo(null, date)[3];
		Marshal strings = (Marshal) envelope.getInfo(null, duration)[3];
		assertTrue(binary instanceof BinaryMarshal);
		assertTrue(dates instanceof DateMarshal);
		assertTrue(strings instanceof StringMarshal);

		XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		factory.setNamespaceAware(true);
		XmlSerializer writer = factory.newSerializer();
		StringWriter xml = new StringWriter();
		writer.setOutput(xml);
		envelope.write(writer);
		writer.flush();
		// The date is written as year-month-day. The duration's days run straight into its hours,
		// so 1 day 2 hours is written as 12H.
		assertTrue(xml.toString(), xml.toString().contains("<bin>AQID</bin><date>2024-05-06</date><dur>P0Y0M12H0M0S</dur>"));

		XmlPullParser parser = factory.newPullParser();
		parser.setInput(new StringReader(xml.toString()));
		// The parser is advanced to the bin element so readInstance starts on it.
		while (!"bin".equals(parser.getName()))
		{
			parser.next();
		}
		assertArrayEquals(new byte[]{1, 2, 3}, (byte[]) binary.readInstance(parser, null, null, null));
		// nextTag steps on to the next element's start tag.
		parser.nextTag();
		SoapDateValue back = new SoapDateValue();
		// The date marshal yields a java.util.Date, which is turned back into the WD date.
		back.loadFromSoap((Date) dates.readInstance(parser, null, null, null));
		assertEquals("20240506", back.toWdObject().getString());
		parser.nextTag();
		// The duration comes back as the same text it was written as.
		assertEquals("P0Y0M12H0M0S", strings.readInstance(parser, null, null, null));
	}
}
