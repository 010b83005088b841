/*
 * Shows an information message by opening the project's message box window with the application
 * name as title.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Fonctions WL de dialogue : la boîte de message est la fenêtre WinDevMobileMessageBox du projet.
 */
public final class WDAPIDialogue
{
	private WDAPIDialogue()
	{
	}

	/**
	 * Info : titre le nom de l'application, type 0 (OK), bouton 1.
	 */
	public static void info(String strTexte)
	{
		WDProjet projet = WDProjet.getInstance();
		// Sends title, text, type and button as four WL values in that order; the box is looked up
		// by name through getFenetre, so a project lacking it raises an error.
		projet.ouvrirFenetre(projet.getFenetre("WinDevMobileMessageBox"), new WDObjet[]{
			new WDChaineU(projet.getNomApplication()), new WDChaineU(strTexte), new WDEntier4(0), new WDEntier4(1)});
	}
}
