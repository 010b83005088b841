/*
 * Builds WL strings by replacing the numbered markers of a format with parameter texts; the
 * WDObjet overload turns each value into text and hands off to the String version.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Fonctions WL sur les chaînes.
 */
public final class WDAPIChaine
{
	private WDAPIChaine()
	{
	}

	/**
	 * ChaîneConstruit : %1 à %n prennent les paramètres.
	 */
	public static WDObjet chaineConstruit(WDObjet format, String[] tabParametres)
	{
		String strResultat = format.getString();
		// Runs from the highest index down so that %10 is replaced before %1; the other way round,
		// %1 would eat the start of %10, and "%10" with first parameter "a" would become "a0".
		for (int i = tabParametres.length; i > 0; i--)
		{
			strResultat = strResultat.replace("%" + i, tabParametres[i - 1]);
		}
		return new WDChaineU(strResultat);
	}

	public static WDObjet chaineConstruit(WDObjet format, WDObjet... tabParametres)
	{
		// Each WL value is read through getString, so numbers and booleans enter the text in their
		// string form.
		String[] tabTextes = new String[tabParametres.length];
		for (int i = 0; i < tabParametres.length; i++)
		{
			tabTextes[i] = tabParametres[i].getString();
		}
		return chaineConstruit(format, tabTextes);
	}
}
