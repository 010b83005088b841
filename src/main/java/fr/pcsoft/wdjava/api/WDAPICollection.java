/*
 * Appends a WL value to a simple WL table.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Fonctions WL sur les tableaux.
 */
public final class WDAPICollection
{
	private WDAPICollection()
	{
	}

	public static void ajoute(WDObjet tableau, WDObjet valeur)
	{
		// checkType raises a WL error when the target is not a WDTableauSimple.
		tableau.checkType(WDTableauSimple.class).ajouter(valeur);
	}
}
