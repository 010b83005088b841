/*
 * Declares window FEN_CONTACT_FICHE, setting its name, title and 320 by 480 starting size, plus
 * the Activity that displays it.
 */
package com.cyrolia.mezouza_travel.wdgen;

/**
 * Window FEN_CONTACT_FICHE: a plain window with no controls, at its design size.
 */
public class GWDFFEN_CONTACT_FICHE extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_CONTACT_FICHE");
		super.setTitre("FEN_CONTACT_FICHE");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	/**
	 * Keep this nested name: WDProjet.ouvrirFenetre builds it from the window class name to start
	 * the Activity.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPMEZOUZA_TRAVEL.ms_Project.mWD_FEN_CONTACT_FICHE;
		}
	}
}
