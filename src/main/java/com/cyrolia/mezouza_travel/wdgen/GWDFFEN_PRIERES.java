/*
 * Declares window FEN_PRIERES (name, title, 320 by 480 starting size) together with the Activity
 * that displays it.
 */
package com.cyrolia.mezouza_travel.wdgen;

/**
 * Window FEN_PRIERES: a plain window with no controls, at its design size.
 */
public class GWDFFEN_PRIERES extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_PRIERES");
		super.setTitre("FEN_PRIERES");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	/**
	 * WDProjet.ouvrirFenetre finds this Activity by the $WDActiviteFenetre suffix on the window
	 * class, so the name must stay.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPMEZOUZA_TRAVEL.ms_Project.mWD_FEN_PRIERES;
		}
	}
}
