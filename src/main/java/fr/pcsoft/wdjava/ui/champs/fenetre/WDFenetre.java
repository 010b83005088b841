/*
 * Window base class that builds its content when opened in an activity. ouvrir clears the field
 * list, lets the subclass register fields through creerChamps and ajouter, then builds a
 * FrameLayout holding each field's view and sets it as the activity's content. It then runs
 * declarerGlobale with the opening parameters inside a call context. The open flag guards fermer,
 * which keeps the returned value, finishes the activity and tells the project that the window
 * closed.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.color.ColorConverter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fenêtre WL. A l'ouverture, son activité crée les champs, les décrit, construit les vues puis
 * exécute les déclarations globales de la fenêtre avec ses paramètres.
 */
public abstract class WDFenetre extends WDChamp
{
	/**
	 * Keeps fields in ajouter order, which is the order creerVue adds their views, so later fields
	 * draw above earlier ones. Adding a name again replaces the field but keeps its first
	 * position.
	 */
	private final Map<String, WDChamp> m_mapChamps = new LinkedHashMap<>();
	private final Map<String, WDObjet> m_mapVariablesGlobales = new HashMap<>();
	private WDActivite m_activite;
	private boolean m_bOuverte;
	private WDObjet[] m_tabParametresOuverture;
	/**
	 * Starts as an empty WDChaineU, so PROP_VALEURRENVOYEE still gives a string when fermer
	 * received null.
	 */
	private WDObjet m_valeurRenvoyee = new WDChaineU();
	private WDChamp m_champPremier;
	private String m_strTitre = "";
	private int m_nCouleur, m_nCouleurFond, m_nPositionFenetre, m_nAnimationFenetre, m_nCouleurTexteAutomatique, m_nCouleurBarreSysteme;
	private boolean m_bPersistant, m_bGFI;

	protected void creerChamps()
	{
	}

	public void activerEcoute()
	{
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	protected void ajouter(String strNom, WDChamp champ)
	{
		m_mapChamps.put(strNom, champ);
	}

	public WDFenetreInterne getFenetreInterne(String strNom)
	{
		WDChamp champ = m_mapChamps.get(strNom);
		// Returns null both for unknown names and for fields that are not internal windows.
		return champ instanceof WDFenetreInterne ? (WDFenetreInterne) champ : null;
	}

	protected void ajouterVariableGlobale(String strNom, WDObjet variable)
	{
		m_mapVariablesGlobales.put(strNom, variable);
	}

	/**
	 * Déclarations globales de la fenêtre, exécutées à son ouverture.
	 */
	public void declarerGlobale(WDObjet[] param)
	{
		m_mapVariablesGlobales.clear();
	}

	/**
	 * Must be paired with finExecProcLocale. The window is both the context's window and its
	 * object.
	 */
	protected void initExecProcLocale(String strNomProcedure)
	{
		WDAppelContexte.ouvrir(strNomProcedure, this, this);
	}

	protected void finExecProcLocale()
	{
		WDAppelContexte.fermer();
	}

	public void verifierOuverte()
	{
		if (!m_bOuverte)
		{
			// Fires before ouvrir has run and after fermer.
			WDErreurManager.raiseError("La fenêtre " + getNom() + " n'est pas ouverte");
		}
	}

	public boolean isOuverte()
	{
		return m_bOuverte;
	}

	public WDActivite getActivite()
	{
		return m_activite;
	}

	public void setParametresOuverture(WDObjet[] tabParametres)
	{
		m_tabParametresOuverture = tabParametres;
	}

	public void setTitre(String strTitre)
	{
		m_strTitre = strTitre;
		// Before ouvrir, only the field changes; ouvrir later applies the stored title to the
		// activity.
		if (m_activite != null)
		{
			m_activite.setTitle(strTitre);
		}
	}

	public void setCouleur(int nCouleur)
	{
		m_nCouleur = nCouleur;
	}

	public void setCouleurFond(int nCouleurFond)
	{
		m_nCouleurFond = nCouleurFond;
	}

	public void setPositionFenetre(int nPosition)
	{
		m_nPositionFenetre = nPosition;
	}

	public void setPersistant(boolean bPersistant)
	{
		m_bPersistant = bPersistant;
	}

	public void setGFI(boolean bGFI)
	{
		m_bGFI = bGFI;
	}

	public void setAnimationFenetre(int nAnimation)
	{
		m_nAnimationFenetre = nAnimation;
	}

	public void setCouleurTexteAutomatique(int nCouleur)
	{
		m_nCouleurTexteAutomatique = nCouleur;
	}

	public void setCouleurBarreSysteme(int nCouleur)
	{
		m_nCouleurBarreSysteme = nCouleur;
	}

	public void setChampPremier(WDChamp champ)
	{
		m_champPremier = champ;
		// Focus is requested only if the field's view already exists. A null champ throws here.
		if (champ.getVue() != null)
		{
			champ.getVue().requestFocus();
		}
	}

	public WDChamp getChampPremier()
	{
		return m_champPremier;
	}

	/**
	 * Ouverture dans son activité.
	 */
	public void ouvrir(WDActivite activite)
	{
		m_activite = activite;
		// Clearing the map stops a reopened window from keeping fields from its previous opening.
		m_mapChamps.clear();
		m_champPremier = null;
		m_valeurRenvoyee = new WDChaineU();
		// creerChamps must fill the map before creerVue walks it.
		creerChamps();
		initialiserObjet();
		View vue = creerVue(activite);
		// creerVue ends with majVue, which has already set the scaled layout params that are
		// passed here.
		activite.setContentView(vue, vue.getLayoutParams());
		activite.setTitle(m_strTitre);
		// The window is marked open before the global declarations run, so code in them sees an
		// open window and may close it.
		m_bOuverte = true;
		WDAppelContexte.ouvrir("Déclarations globales", this, this);
		// The context is closed even if the declarations throw; the window then stays marked open.
		try
		{
			declarerGlobale(m_tabParametresOuverture);
		}
		finally
		{
			WDAppelContexte.fermer();
		}
	}

	/**
	 * Ferme la fenêtre avec la valeur renvoyée donnée (null garde la valeur en cours). Une fenêtre
	 * déjà fermée garde sa première valeur.
	 */
	public void fermer(WDObjet valeur)
	{
		if (!m_bOuverte)
		{
			return;
		}
		if (valeur != null)
		{
			m_valeurRenvoyee = valeur;
		}
		// The flag is cleared before finish() and the project notification, so a nested fermer
		// during either returns at once.
		m_bOuverte = false;
		m_activite.finish();
		WDProjet.getInstance().onFermetureFenetre(this);
	}

	/**
	 * La vue de la fenêtre : ses champs à leur position, sur la couleur de fond ou l'image de fond
	 * embarquée.
	 */
	@Override
	public View creerVue(Context context)
	{
		FrameLayout vue = new FrameLayout(context);
		// An id of 0 means no background image, so the converted background color is used.
		int nIdImageFond = getIdImageFond();
		if (nIdImageFond != 0)
		{
			vue.setBackgroundResource(nIdImageFond);
		}
		else
		{
			vue.setBackgroundColor(ColorConverter.toAndroidColor(m_nCouleurFond));
		}
		// The window view and each field view carry their names as tags.
		vue.setTag(getNom());
		for (WDChamp champ : m_mapChamps.values())
		{
			vue.addView(champ.creerVue(context));
			// Relies on champ.creerVue having set the field's m_vue, as the button and label
			// fields do.
			champ.getVue().setTag(champ.getNom());
		}
		m_vue = vue;
		majVue();
		return vue;
	}

	@Override
	protected void majVue()
	{
		if (m_vue != null)
		{
			float fEchelle = getEchelle();
			// Scales the stored size and rounds it, e.g. 320 × 480 at scale 1.5 gives 480 × 720
			// pixels.
			m_vue.setLayoutParams(new FrameLayout.LayoutParams(Math.round(m_nLargeur * fEchelle), Math.round(m_nHauteur * fEchelle)));
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_TITRE:
				// Returns a new WDChaineU holding the title text, while the returned value below
				// is the stored object itself.
				return new WDChaineU(m_strTitre);
			case PROP_VALEURRENVOYEE:
				return m_valeurRenvoyee;
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_TITRE:
				// Goes through setTitre so an open window's activity title follows.
				setTitre(valeur.getString());
				break;
			case PROP_VALEURRENVOYEE:
				// Unlike fermer, this stores the value even when the window is closed.
				m_valeurRenvoyee = valeur;
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}
}
