package com.cyrolia.mezouza_travel.wdgen;

/**
 * Fenêtre interne FI_LISTE_CONACT : elle s'affiche dans une fenêtre, sans activité propre.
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
