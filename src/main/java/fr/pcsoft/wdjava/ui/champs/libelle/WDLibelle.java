/*
 * Builds a label field's TextView with the color and font from setStyleLibelle and the outer
 * frame's drawable as background; both setters must run before creerVue. majVue then sets the text
 * gravity from the inherited horizontal and vertical alignment indexes, and it does this again on
 * each later update.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.color.ColorConverter;

/**
 * Champ libellé, affiché par un TextView.
 */
public class WDLibelle extends WDChamp
{
	/**
	 * Indexes 0, 1 and 2 give start, center and end. For example, horizontal 1 with vertical 2
	 * gives CENTER_HORIZONTAL | BOTTOM; any other index is out of range.
	 */
	private static final int[] GRAVITES_HORIZONTALES = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
	private static final int[] GRAVITES_VERTICALES = {Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};

	private int m_nTypeSaisie;
	private WDObjet m_masqueSaisie;
	private int m_nEllipse;
	private int m_nCouleur;
	private int m_nCouleurFond;
	private Police m_police;
	private int[] m_tabStyle;
	private WDCadre m_cadreExterieur;
	private int[] m_tabMarges;

	public void setTypeSaisie(int nTypeSaisie)
	{
		m_nTypeSaisie = nTypeSaisie;
	}

	public void setMasqueSaisie(WDObjet masque)
	{
		m_masqueSaisie = masque;
	}

	public void setEllipse(int nEllipse)
	{
		m_nEllipse = nEllipse;
	}

	public void setStyleLibelle(int nCouleur, int nCouleurFond, Police police, int nStyle, int nOmbre, int nCouleurOmbre)
	{
		m_nCouleur = nCouleur;
		m_nCouleurFond = nCouleurFond;
		m_police = police;
		// Packs the style values in the order style, shadow, shadow color.
		m_tabStyle = new int[]{nStyle, nOmbre, nCouleurOmbre};
	}

	public void setCadreExterieur(WDCadre cadre, int nMargeGauche, int nMargeHaut, int nMargeDroite, int nMargeBas)
	{
		m_cadreExterieur = cadre;
		// Margins are packed in the order left, top, right, bottom.
		m_tabMarges = new int[]{nMargeGauche, nMargeHaut, nMargeDroite, nMargeBas};
	}

	@Override
	public Police getPolice()
	{
		return m_police;
	}

	@Override
	public View creerVue(Context context)
	{
		TextView vue = new TextView(context);
		vue.setTextColor(ColorConverter.toAndroidColor(m_nCouleur));
		m_police.appliquer(vue, getEchelle());
		vue.setBackground(m_cadreExterieur.creerDrawable(getEchelle()));
		m_vue = vue;
		majVue();
		return vue;
	}

	@Override
	protected void majVue()
	{
		// The inherited update runs first, then the gravity is set.
		super.majVue();
		if (m_vue != null)
		{
			((TextView) m_vue).setGravity(GRAVITES_HORIZONTALES[m_nCadrageHorizontal] | GRAVITES_VERTICALES[m_nCadrageVertical]);
		}
	}
}
