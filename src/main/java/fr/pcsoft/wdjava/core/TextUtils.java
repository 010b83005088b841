/*
 * Converts texts to durations and numbers under WL rules, and encodes bytes to Base64 and back.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDuree;

import java.util.Base64;

/**
 * Conversions de textes.
 */
public final class TextUtils
{
	private TextUtils()
	{
	}

	/** La valeur si c'est une durée, sinon son texte lu comme une durée WL. */
	public static WDDuree toDuration(WDObjet valeur)
	{
		// An existing duration is returned as is, not copied, so changes to the result reach the
		// caller's value.
		if (valeur instanceof WDDuree)
		{
			return (WDDuree) valeur;
		}
		WDDuree duree = new WDDuree();
		// Any other value is read from its text by WDDuree.setValeur.
		duree.setValeur(valeur.getString());
		return duree;
	}

	/** Conversion WL : "" et un texte non numérique valent 0, un réel garde sa partie entière. */
	public static long toLong(String str)
	{
		try
		{
			// Plain integers, spaces allowed around them, take the fast path.
			return Long.parseLong(str.trim());
		}
		catch (NumberFormatException e)
		{
			// Text Long.parseLong rejects, such as "12,7" or "", goes through the WL string
			// conversion instead.
			return new WDChaine(str).getLong();
		}
	}

	public static int toInt(String str)
	{
		// A long outside the int range wraps in the cast: 4294967297 becomes 1.
		return (int) toLong(str);
	}

	/** Base 64. */
	public static String encode(byte[] tabOctets)
	{
		return Base64.getEncoder().encodeToString(tabOctets);
	}

	/** Base 64, retours à la ligne admis. */
	public static byte[] decode(String str)
	{
		// The MIME decoder skips line separators and other characters outside the Base64 alphabet.
		return Base64.getMimeDecoder().decode(str);
	}
}
