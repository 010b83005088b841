/*
 * Parses an int from text after trimming surrounding spaces; text that is not an int throws
 * NumberFormatException.
 */
package fr.pcsoft.wdjava.core;

/**
 * Conversions de valeurs texte.
 */
public final class Converter
{
	private Converter()
	{
	}

	public static int toInt(String strValeur)
	{
		return Integer.parseInt(strValeur.trim());
	}
}
