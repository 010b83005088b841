/*
 * Keeps one process-wide stack of execution contexts: ouvrir pushes a context, fermer pops the
 * most recent one, and the getters read the top. Calls must pair, because fermer on an empty stack
 * makes ArrayDeque.pop throw NoSuchElementException.
 */
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayDeque;

/**
 * Pile des contextes d'exécution.
 */
public final class WDAppelContexte
{
	private static final ArrayDeque<WDContexte> ms_pile = new ArrayDeque<>();

	private WDAppelContexte()
	{
	}

	public static WDContexte getContexte()
	{
		// peek returns null on an empty stack, so callers get null outside any traitement.
		return ms_pile.peek();
	}

	public static WDFenetre getFenetreEnCours()
	{
		WDContexte contexte = ms_pile.peek();
		return contexte == null ? null : contexte.m_fenetre;
	}

	public static void ouvrir(String strNom, WDFenetre fenetre, WDObjet moiMeme)
	{
		ms_pile.push(new WDContexte(strNom, fenetre, moiMeme));
	}

	public static void fermer()
	{
		ms_pile.pop();
	}
}
