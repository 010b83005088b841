/*
 * A control's frame, created by generated code through WDCadreFactory and turned into a
 * GradientDrawable by creerDrawable. Drawing reads only the horizontal thickness, the border color
 * and the background color.
 */
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import fr.pcsoft.wdjava.ui.color.ColorConverter;

/**
 * Cadre d'un champ : un bord de la couleur de bord et, sauf -1, un fond de la couleur de fond.
 */
public class WDCadre
{
	private final int m_nType;
	private final int m_nCouleurBord;
	private final int m_nCouleurOmbre;
	private final int m_nCouleurFond;
	private final double m_dEpaisseurX;
	private final double m_dEpaisseurY;
	private final int m_nArrondi;
	private final int m_nStyle;

	/**
	 * Package-private, so code outside this package creates frames through WDCadreFactory.
	 */
	WDCadre(int nType, int nCouleurBord, int nCouleurOmbre, int nCouleurFond, double dEpaisseurX, double dEpaisseurY, int nArrondi, int nStyle)
	{
		m_nType = nType;
		m_nCouleurBord = nCouleurBord;
		m_nCouleurOmbre = nCouleurOmbre;
		m_nCouleurFond = nCouleurFond;
		m_dEpaisseurX = dEpaisseurX;
		m_dEpaisseurY = dEpaisseurY;
		m_nArrondi = nArrondi;
		m_nStyle = nStyle;
	}

	public Drawable creerDrawable(float fEchelle)
	{
		GradientDrawable drawable = new GradientDrawable();
		// The thickness is in design pixels, multiplied by the scale and rounded: 1.5 at scale 2.0
		// gives a 3 px border.
		drawable.setStroke(Math.round((float) m_dEpaisseurX * fEchelle), ColorConverter.toAndroidColor(m_nCouleurBord));
		// A background color of -1 gives a transparent background.
		drawable.setColor(m_nCouleurFond == -1 ? Color.TRANSPARENT : ColorConverter.toAndroidColor(m_nCouleurFond));
		return drawable;
	}
}
