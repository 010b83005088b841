/*
 * Measures text in a field's font and sets which field of a window takes the focus first; widths
 * and heights are derived from the Paint of the field's font.
 */
package fr.pcsoft.wdjava.api;

import android.text.Layout;
import android.text.StaticLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Fonctions WL diverses sur les champs.
 */
public final class WDAPIDivers
{
	private WDAPIDivers()
	{
	}

	/**
	 * Largeur du texte dans la police du champ, en pixels de conception.
	 */
	public static WDObjet texteLargeur(WDChamp champ, String strTexte, int nOptions)
	{
		// measureText returns a fractional width; rounding up reports a text 10.2 pixels wide as
		// 11, never narrower than it draws.
		return new WDEntier4((int) Math.ceil(champ.getPolice().getPaint().measureText(strTexte)));
	}

	/**
	 * Hauteur du texte dans la police du champ, à la largeur du champ.
	 */
	public static WDObjet texteHauteur(WDChamp champ, String strTexte, int nOptions)
	{
		// Wraps at the field's width; Math.max turns a zero or negative width into 1, so the
		// layout always gets a positive wrap width.
		int nLargeur = Math.max(1, champ.getProp(EWDPropriete.PROP_LARGEUR).getInt());
		// The layout's height covers every wrapped line, so a text needing three lines at this
		// width measures three line heights.
		return new WDEntier4(StaticLayout.Builder.obtain(strTexte, 0, strTexte.length(), champ.getPolice().getPaint(), nLargeur)
			.setAlignment(Layout.Alignment.ALIGN_NORMAL).build().getHeight());
	}

	/**
	 * EcranPremier : le champ qui a le focus à l'ouverture.
	 */
	public static void ecranPremier(WDChamp champ)
	{
		// The setting goes to the window the field belongs to, not to the field itself.
		champ.getFenetreChamp().setChampPremier(champ);
	}
}
