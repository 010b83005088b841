/*
 * Builds a button field's Android Button from values its setters stored earlier. The text color
 * comes from the rest style and the font from getPolice. The background is the image resource from
 * getIdImageFond when it is non-zero; otherwise it is a state list of the pressed, hovered and
 * rest frames. If activerEcouteurClic ran before creerVue, each click runs clicSurBoutonGauche
 * inside a call context that opens on the field's name and window and is always closed afterwards.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.color.ColorConverter;

/**
 * Champ bouton, affiché par un Button : son fond est l'image de fond embarquée, sinon ses cadres
 * repos, survol et enfoncé.
 */
public class WDBouton extends WDChamp
{
	private boolean m_bNavigable;
	private int m_nImageEtat, m_nImageFondEtat, m_nNumTab, m_nLettreAppel, m_nTypeBouton, m_nTypeActionPredefinie;
	private boolean m_bBoutonOnOff;
	private int m_nLibelleVAlign, m_nLibelleHAlign;
	private String m_strImage;
	private int[] m_tabParametresImage, m_tabImageFond9Images;
	private int m_nCouleurRepos, m_nCouleurSurvol, m_nCouleurEnfonce;
	private Police m_police;
	private WDCadre m_cadreRepos, m_cadreSurvol, m_cadreEnfonce;
	private boolean m_bEcouteurClic;

	public void setNavigable(boolean bNavigable)
	{
		m_bNavigable = bNavigable;
	}

	public void setImageEtat(int nImageEtat)
	{
		m_nImageEtat = nImageEtat;
	}

	public void setImageFondEtat(int nImageFondEtat)
	{
		m_nImageFondEtat = nImageFondEtat;
	}

	public void setNumTab(int nNumTab)
	{
		m_nNumTab = nNumTab;
	}

	public void setLettreAppel(int nLettreAppel)
	{
		m_nLettreAppel = nLettreAppel;
	}

	public void setTypeBouton(int nTypeBouton)
	{
		m_nTypeBouton = nTypeBouton;
	}

	public void setTypeActionPredefinie(int nTypeAction)
	{
		m_nTypeActionPredefinie = nTypeAction;
	}

	public void setBoutonOnOff(boolean bOnOff)
	{
		m_bBoutonOnOff = bOnOff;
	}

	public void setLibelleVAlign(int nCadrage)
	{
		m_nLibelleVAlign = nCadrage;
	}

	public void setLibelleHAlign(int nCadrage)
	{
		m_nLibelleHAlign = nCadrage;
	}

	public void setImage(String strImage, int nMode, int nEtats, int nOptions, Object image2, Object image3, Object image4)
	{
		m_strImage = strImage;
		// Packs the image parameters in the order mode, states, options.
		m_tabParametresImage = new int[]{nMode, nEtats, nOptions};
	}

	public void setStyleLibelleRepos(int nCouleur, Police police, int nOmbre, int nCouleurOmbre)
	{
		m_nCouleurRepos = nCouleur;
		// Only the rest style sets the font that getPolice returns and creerVue applies, so this
		// must run before the view is built.
		m_police = police;
	}

	public void setStyleLibelleSurvol(int nCouleur, Police police, int nOmbre, int nCouleurOmbre)
	{
		m_nCouleurSurvol = nCouleur;
	}

	public void setStyleLibelleEnfonce(int nCouleur, Police police, int nOmbre, int nCouleurOmbre)
	{
		m_nCouleurEnfonce = nCouleur;
	}

	public void setCadreRepos(WDCadre cadre)
	{
		m_cadreRepos = cadre;
	}

	public void setCadreSurvol(WDCadre cadre)
	{
		m_cadreSurvol = cadre;
	}

	public void setCadreEnfonce(WDCadre cadre)
	{
		m_cadreEnfonce = cadre;
	}

	public void setImageFond9Images(int[] tabModes, int nGauche, int nDroite, int nHaut, int nBas)
	{
		m_tabImageFond9Images = tabModes;
	}

	/**
	 * Passes the same name, mode and position on to the inherited four-argument setImageFond.
	 */
	public void setImageFond(String strImage, int nMode, int nX, int nY, int nEtats)
	{
		setImageFond(strImage, nMode, nX, nY);
	}

	/**
	 * The flag is read only in creerVue, so it must be set before the view is built to have any
	 * effect.
	 */
	public void activerEcouteurClic()
	{
		m_bEcouteurClic = true;
	}

	/**
	 * Clic sur le bouton : le code généré y ajoute son traitement.
	 */
	public void clicSurBoutonGauche()
	{
	}

	@Override
	public Police getPolice()
	{
		return m_police;
	}

	@Override
	public View creerVue(Context context)
	{
		Button vue = new Button(context);
		// Clears Button's default padding and both minimum heights, so the button can be smaller
		// than its default minimum.
		vue.setPadding(0, 0, 0, 0);
		vue.setMinHeight(0);
		vue.setMinimumHeight(0);
		// toAndroidColor turns the runtime color into an opaque Android color.
		vue.setTextColor(ColorConverter.toAndroidColor(m_nCouleurRepos));
		// Throws NullPointerException if setStyleLibelleRepos never ran.
		m_police.appliquer(vue, getEchelle());
		int nIdImageFond = getIdImageFond();
		// An id of 0 means there is no background image, so the three frames are used instead and
		// all three must be set.
		if (nIdImageFond != 0)
		{
			vue.setBackgroundResource(nIdImageFond);
		}
		else
		{
			StateListDrawable fond = new StateListDrawable();
			// StateListDrawable uses the first state set that matches, so pressed is checked
			// before hovered, and the empty set added last catches every other state as the rest
			// look.
			fond.addState(new int[]{android.R.attr.state_pressed}, m_cadreEnfonce.creerDrawable(getEchelle()));
			fond.addState(new int[]{android.R.attr.state_hovered}, m_cadreSurvol.creerDrawable(getEchelle()));
			fond.addState(new int[0], m_cadreRepos.creerDrawable(getEchelle()));
			vue.setBackground(fond);
		}
		if (m_bEcouteurClic)
		{
			vue.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The context names this field and carries its window (m_fenetre) and the
					// button itself.
					WDAppelContexte.ouvrir(getNom(), m_fenetre, WDBouton.this);
					try
					{
						clicSurBoutonGauche();
					}
					finally
					{
						// The finally block closes the context even when the click code throws, so
						// every open has a matching close.
						WDAppelContexte.fermer();
					}
				}
			});
		}
		// m_vue is assigned before majVue because majVue works on m_vue.
		m_vue = vue;
		majVue();
		return vue;
	}
}
