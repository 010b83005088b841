/*
 * Prepares each argument for a called procedure: by reference the procedure gets the caller's own
 * object, by value a fresh instance filled through setValeur. traiterParametre copies into the
 * argument's runtime class; traiterParametreClasse first checks the argument against the declared
 * class and copies into that class.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Passage des paramètres aux procédures : la procédure travaille sur une copie locale, ou sur la
 * valeur elle-même quand elle est passée par référence.
 */
public final class WDParametre
{
	private WDParametre()
	{
	}

	public static WDObjet traiterParametre(WDObjet parametre, int nRang, boolean bReference, int nTypeWL)
	{
		// By value, a WDEntier4 argument gives a new WDEntier4 with the same number, so changes
		// made inside the procedure leave the caller's variable unchanged.
		return bReference ? parametre : copier(parametre, parametre.getClass());
	}

	public static WDObjet traiterParametreClasse(WDObjet parametre, int nRang, boolean bReference, Class classe, int nTypeWL)
	{
		// The type check applies whether the argument is passed by value or by reference.
		parametre.checkType(classe);
		return bReference ? parametre : copier(parametre, classe);
	}

	private static WDObjet copier(WDObjet parametre, Class classe)
	{
		try
		{
			java.lang.reflect.Constructor constructeur = classe.getDeclaredConstructor();
			// The class needs a no-argument constructor; setAccessible lets a private one be used.
			constructeur.setAccessible(true);
			WDObjet copie = (WDObjet) constructeur.newInstance();
			// setValeur(WDObjet) copies by boolean, number or text according to the source's kind.
			copie.setValeur(parametre);
			return copie;
		}
		catch (ReflectiveOperationException e)
		{
			// Classes lacking such a constructor, or whose creation fails, cannot be passed by
			// value.
			WDErreurManager.raiseError("Paramètre de type " + classe.getSimpleName() + " non copiable");
			return null;
		}
	}
}
