/*
 * Holds the window, the executing element and a name for one traitement, and resolves MaFenêtre
 * and MoiMême from the top of WDAppelContexte's stack. The two accessors raise a WDException when
 * nothing applies, while getFenetreInterne just returns null.
 */
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Contexte d'exécution d'un traitement : sa fenêtre et l'élément qui l'exécute.
 */
public class WDContexte
{
	final String m_strNom;
	final WDFenetre m_fenetre;
	final WDObjet m_moiMeme;

	WDContexte(String strNom, WDFenetre fenetre, WDObjet moiMeme)
	{
		m_strNom = strNom;
		m_fenetre = fenetre;
		m_moiMeme = moiMeme;
	}

	public static WDFenetre getMaFenetre()
	{
		WDFenetre fenetre = WDAppelContexte.getFenetreEnCours();
		if (fenetre == null)
		{
			// raiseError always throws, so the return below is reached only with a window.
			WDErreurManager.raiseError("MaFenêtre est utilisé hors d'une fenêtre");
		}
		return fenetre;
	}

	public static WDObjet getMoiMeme()
	{
		WDContexte contexte = WDAppelContexte.getContexte();
		// Covers both an empty stack and a context opened without an element.
		if (contexte == null || contexte.m_moiMeme == null)
		{
			WDErreurManager.raiseError("MoiMême est utilisé hors d'un traitement d'élément");
		}
		return contexte.m_moiMeme;
	}

	public static WDFenetreInterne getFenetreInterne(String strNom)
	{
		WDFenetre fenetre = WDAppelContexte.getFenetreEnCours();
		return fenetre == null ? null : fenetre.getFenetreInterne(strNom);
	}
}
