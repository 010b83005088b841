/*
 * Sets internal window FI_LISTE_CONACT's name, title and 320 by 480 starting size; having no
 * nested Activity, opening it through WDProjet.ouvrirFenetre raises an error.
 */
package com.cyrolia.mezouza_travel.wdgen;

/**
 * Internal window FI_LISTE_CONACT: shown inside a window, with no Activity of its own.
 */
public class GWDFIFI_LISTE_CONACT extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne
{
	@Override
	public void initialiserObjet()
	{
		super.setNom("FI_LISTE_CONACT");
		super.setTitre("FI_LISTE_CONACT");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}
}
