/*
 * Closes a window by name, or the window of the running code, passing a return value.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;

/**
 * Fonctions WL sur les fenêtres.
 */
public final class WDAPIFenetre
{
	private WDAPIFenetre()
	{
	}

	/**
	 * Ferme : la fenêtre nommée, ou celle du traitement en cours pour "", avec la valeur renvoyée.
	 */
	public static void ferme(WDObjet nomFenetre, WDObjet valeurRenvoyee)
	{
		// An empty name closes the window of the running code; any other name is looked up
		// case-insensitively by getFenetre, which raises an error when unknown.
		String strNom = nomFenetre.getString();
		(strNom.isEmpty() ? WDContexte.getMaFenetre() : WDProjet.getInstance().getFenetre(strNom)).fermer(valeurRenvoyee);
	}
}
