/*
 * String and byte-array helpers: %N substitution, an empty-text test and null-tolerant byte
 * arrays.
 */
package fr.pcsoft.wdjava.core.utils;

/**
 * Outils sur les tableaux d'octets et les chaînes.
 */
public final class ByteArrayUtils
{
	private ByteArrayUtils()
	{
	}

	/** Le motif avec %1, %2… remplacés par les paramètres. */
	public static String format(String strMotif, String[] tabParametres)
	{
		// Descending order fills %10 before %1 can match its prefix; parameters must not be null,
		// as String.replace rejects null.
		for (int i = tabParametres.length; i > 0; i--)
		{
			strMotif = strMotif.replace("%" + i, tabParametres[i - 1]);
		}
		return strMotif;
	}

	public static boolean isEmpty(String str)
	{
		return str == null || str.isEmpty();
	}

	/** Octets à écrire : un binaire absent est vide. */
	public static byte[] toSerializable(byte[] tabOctets)
	{
		// A non-null array is returned as is, not copied.
		return tabOctets == null ? new byte[0] : tabOctets;
	}

	/** Valeur d'octets lus. */
	public static Object fromSerialized(byte[] tabOctets)
	{
		return tabOctets;
	}
}
