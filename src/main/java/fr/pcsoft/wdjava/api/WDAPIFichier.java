/*
 * Answers file queries from WL code: the app's own files directory, the platform path separator,
 * and whether a path names an existing file.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;

/**
 * Fonctions WL sur les fichiers.
 */
public final class WDAPIFichier
{
	private WDAPIFichier()
	{
	}

	/**
	 * Le répertoire des fichiers de l'application.
	 */
	public static WDObjet fRepEnCours()
	{
		// The app-private files directory of the context stored at launch; it needs WDAppManager's
		// context to be set.
		return new WDChaineU(WDAppManager.getContext().getFilesDir().getPath());
	}

	public static WDObjet fSep()
	{
		return new WDChaineU(File.separator);
	}

	public static WDObjet fFichierExiste(String strChemin)
	{
		// isFile is false both for a missing path and for a directory.
		return new WDBooleen(new File(strChemin).isFile());
	}
}
