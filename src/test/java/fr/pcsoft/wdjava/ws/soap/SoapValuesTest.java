/*
 * Pins how each SOAP value class converts between WL values and SOAP text. loadFromWd and
 * loadFromSoap fill a value, toString gives its SOAP form and toWdObject its WL form. An empty
 * SoapObject loads as empty text. Durations are checked separately, both for their parsing and for
 * the text they write.
 */
package fr.pcsoft.wdjava.ws.soap;

import static org.junit.Assert.*;

import com.cyrolia.mezouza_travel.wdgen.Appli;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoapValuesTest
{
	private static final SoapObject EMPTY = new SoapObject("", "e");

	@Test
	public void valuesConvert()
	{
		Appli.demarrer();
		StringValue s = new StringValue();
		s.loadFromWd(new WDChaine("abc"));
		assertEquals("abc", s.toString());
		s.loadFromSoap("x");
		assertEquals("x", s.toWdObject().getString());
		s.loadFromSoap(EMPTY);
		assertEquals("", s.toString());

		IntegerValue i = new IntegerValue();
		i.loadFromWd(new WDEntier4(5));
		assertEquals("5", i.toString());
		i.loadFromSoap(7);
		assertEquals(7, i.toWdObject().getInt());
		// Spaces are trimmed and the fraction is dropped, so " 12.9 " gives 12, and null gives 0.
		i.loadFromSoap(" 12.9 ");
		assertEquals("12", i.toString());
		i.loadFromSoap(null);
		assertEquals("0", i.toString());

		LongValue l = new LongValue();
		// This is 2^53 + 1 and is kept exactly, which a double could not do.
		l.loadFromSoap("9007199254740993");
		assertEquals(9007199254740993L, l.toWdObject().getLong());

		SoapDateTimeValue dt = new SoapDateTimeValue();
		// Milliseconds are written after the seconds.
		dt.loadFromWd(new WDDateHeure("20240506123045123"));
		assertEquals("2024-05-06T12:30:45.123", dt.toString());
		// The offset is applied, so 12:30:45 at +02:00 becomes 10:30:45, and .5 s becomes 500 ms.
		dt.loadFromSoap("2024-05-06T12:30:45.5+02:00");
		assertEquals("20240506103045500", dt.toWdObject().getString());
		dt.loadFromSoap(EMPTY);
		assertEquals("", dt.toString());

		SoapDateValue d = new SoapDateValue();
		// A date-time loses its time part.
		d.loadFromWd(new WDDateHeure("20240506123045123"));
		assertEquals("2024-05-06", d.toString());
		d.loadFromSoap("1999-12-31");
		assertEquals("19991231", d.toWdObject().getString());

		SoapTimeValue t = new SoapTimeValue();
		t.loadFromWd(new WDHeure("123045000"));
		assertEquals("12:30:45.000", t.toString());
		t.loadFromSoap("08:15:00");
		assertEquals("081500000", t.toWdObject().getString());
	}

	@Test
	public void durationParsesAndRejects()
	{
		Appli.demarrer();
		DurationValue v = new DurationValue();
		v.loadFromSoap("-P1Y2M3DT4H5M6.7S");
		WDDuree w = (WDDuree) v.toWdObject();
		// Years count 360 days and months 30: 1*360 + 2*30 + 3 = 423.
		assertEquals(360 + 60 + 3, w.getTotalDays());
		assertEquals(4, w.getHours());
		assertEquals(5, w.getMinutes());
		assertEquals(6, w.getSeconds());
		// The fraction keeps the digit after the point, 7 from 6.7.
		assertEquals(7, w.getFraction());
		assertTrue(w.isNegative());
		// the hidden separator (after the days) is "": nothing written, so reading it back is rejected
		assertEquals("P1Y2M34H5M6.7S", v.toString());
		// loadFromSoap still returns true here, and the value reads as a zero duration.
		assertTrue(v.loadFromSoap(v.toString()));
		assertEquals("0000000000", v.toWdObject().getString());

		// A leading + is accepted, and 90 minutes are read as a single duration.
		v.loadFromSoap("+PT90M");
		assertEquals("0013000000", v.toWdObject().getString());

		// 400 days split as 1*360 + 1*30 + 10, and the 10 days run into the 1 hour, giving 101H.
		v.loadFromWd(new WDDuree(400, 1, 2, 3, 4, 1));
		assertEquals("P1Y1M101H2M3.4S", v.toString());
		// A WL duration string with a minus keeps its sign through the round trip.
		v.loadFromWd(new WDChaine("-2013000000"));
		assertEquals("-2013000000", v.toWdObject().getString());
	}
}
