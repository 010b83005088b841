/*
 * Declares window WinDevMobileDialogBox, setting its name, title and 320 by 480 starting size,
 * plus the Activity that displays it.
 */
package com.cyrolia.mezouza_travel.wdgen;

/**
 * Window WinDevMobileDialogBox: a plain window with no controls, at its design size.
 */
public class GWDFWinDevMobileDialogBox extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	@Override
	public void initialiserObjet()
	{
		super.setNom("WinDevMobileDialogBox");
		super.setTitre("WinDevMobileDialogBox");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	/**
	 * WDProjet.ouvrirFenetre builds this class name from the window class plus $WDActiviteFenetre,
	 * so the nested name must not change.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPMEZOUZA_TRAVEL.ms_Project.mWD_WinDevMobileDialogBox;
		}
	}
}
