/*
 * Pins how WL values convert, combine and copy, using the runtime's typed values directly without
 * starting the application. Text assigned to a number or boolean is parsed, and dates and times
 * keep only their own part of a date-time string. Arithmetic keeps fractions until assignment,
 * comparisons pick numeric or text order from their operands, and a structure assignment copies
 * each member by value.
 */
package com.cyrolia.mezouza_travel.wdgen;

import static org.junit.Assert.*;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;

import org.junit.Test;

public class ValeursTest
{
	@Test
	public void conversionsFollowWl()
	{
		WDObjet entier = new WDEntier4(7);
		// Empty text reads as 0 for an integer, false for a boolean and an empty string for a
		// date.
		entier.setValeur("");
		assertEquals(0, entier.getInt());
		entier.setValeur("42");
		assertEquals(42, entier.getInt());
		WDObjet booleen = new WDBooleen(true);
		booleen.setValeur("");
		assertFalse(booleen.getBoolean());
		// Any non-zero integer makes the boolean true, and the boolean prints as 1.
		booleen.setValeur(new WDEntier4(2));
		assertTrue(booleen.getBoolean());
		assertEquals("1", booleen.getString());
		WDObjet date = new WDDate();
		date.setValeur("");
		assertEquals("", date.getString());
		// A date keeps the first 8 digits of a date-time. A date-time built from a date pads the
		// time with nine zeros, and a time keeps only the last 9 digits.
		date.setValeur(new WDDateHeure("20261216093000000"));
		assertEquals("20261216", date.getString());
		assertEquals("20261216000000000", new WDDateHeure("20261216").getString());
		assertEquals("093000000", new WDHeure("20261216093000000").getString());
	}

	@Test
	public void operatorsConcatenateTextAndComputeNumbers()
	{
		// Text plus anything concatenates, so "a" plus 1 gives a1 rather than a sum.
		assertEquals("/data/profil.INI", new WDChaineU("/data").opPlus(new WDChaineU("/")).opPlus("profil.INI").getString());
		assertEquals("a1", new WDChaineU("a").opPlus(1).getString());
		assertEquals(262, new WDEntier4(128).opMult(2).opPlus(6).getInt());
		WDObjet entier = new WDEntier4();
		// 256 / 3 yields 85.33..., and only the assignment to an integer cuts it to 85.
		// Unassigned, 171 / 2 stays 85.5.
		entier.setValeur(new WDEntier4(256).opDiv(3));
		assertEquals(85, entier.getInt());
		assertEquals(85.5, new WDEntier4(171).opDiv(2).getDouble(), 0);
		assertEquals(-20, new WDEntier4(10).opMoins(new WDEntier4(30)).getInt());
		// With an integer on one side the comparison is numeric, so 9 < 10. Two texts compare as
		// text, so "9" sorts after "10".
		assertTrue(new WDEntier4(9).opInf(new WDChaineU("10")));
		assertTrue(new WDChaineU("9").opSup(new WDChaineU("10")));
		assertTrue(new WDEntier4(5).opEgal(5));
		assertTrue(new WDChaineU("").opEgal(false));
	}

	@Test
	public void structureAssignmentCopiesEveryMemberAndUnallocatedValuesRaise()
	{
		GWDCstructContact source = new GWDCstructContact();
		source.mWD_sIDCONTACTS.setValeur("C1");
		source.mWD_sCIV.setValeur("M.");
		source.mWD_bVide.setValeur(true);
		GWDCstructContact copie = new GWDCstructContact();
		copie.setValeur(source);
		assertEquals("C1", copie.mWD_sIDCONTACTS.getString());
		assertEquals("M.", copie.mWD_sCIV.getString());
		assertTrue(copie.mWD_bVide.getBoolean());
		// Changing the source after the copy leaves the copy at C1, so members are copied, not
		// shared.
		source.mWD_sIDCONTACTS.setValeur("C2");
		assertEquals("C1", copie.mWD_sIDCONTACTS.getString());
		try
		{
			copie.setValeur(WDVarNonAllouee.ref);
			fail();
		}
		catch (WDException e)
		{
			// a variable not yet allocated raises a WL error
		}
		try
		{
			// checkType is given a structure class other than GWDCstructConfig's own.
			new GWDCstructConfig().checkType(GWDCstructContact.class);
			fail();
		}
		catch (WDException e)
		{
			// a structure of another type raises a WL error
		}
	}
}
