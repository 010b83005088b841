/*
 * Brackets each global procedure call with a call context: initExecProcGlobale opens one named
 * after the procedure on the window currently in use, and finExecProcGlobale closes it.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/**
 * Collection de procédures globales : chaque procédure s'exécute dans son propre contexte.
 */
public abstract class WDCollProcAndroid
{
	protected static void initExecProcGlobale(String strNomProcedure)
	{
		// Must be followed by finExecProcGlobale for the same call so opening and closing stay
		// paired.
		WDAppelContexte.ouvrir(strNomProcedure, WDAppelContexte.getFenetreEnCours(), null);
	}

	protected static void finExecProcGlobale()
	{
		WDAppelContexte.fermer();
	}
}
