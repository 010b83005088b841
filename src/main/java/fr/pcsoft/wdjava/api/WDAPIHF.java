/*
 * Connects WL data calls to WDHF_Manager and WDFichierHF: opening or switching a connection,
 * finding a data file by name, searching, clearing and saving its buffer, and running raw SQL into
 * a data source. Searches store their outcome in WDHF_Manager, which hTrouve reads back, so
 * hTrouve reflects the most recent search through this class on any file. Results are wrapped as
 * WDBooleen for WL code.
 */
package fr.pcsoft.wdjava.api;

import android.database.Cursor;
import android.database.SQLException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * Fonctions HF.
 */
public final class WDAPIHF
{
	private WDAPIHF()
	{
	}

	public static WDObjet hOuvreConnexion(WDObjet connexion)
	{
		// A non-connection argument raises a WL error through checkType before any opening is
		// tried.
		return new WDBooleen(connexion.checkType(WDHF_Connexion.class).ouvrir());
	}

	public static WDObjet hChangeConnexion(WDObjet fichiers, WDObjet connexion)
	{
		// The result is always Vrai; nothing in this method reports whether the switch worked.
		WDHF_Manager.changerConnexion(fichiers.getString(), connexion.checkType(WDHF_Connexion.class));
		return new WDBooleen(true);
	}

	/**
	 * Le fichier de données (nom comparé sans casse ni accents) avec son buffer.
	 */
	public static WDFichierHF getFichierSansCasseNiAccent(String strNom)
	{
		return WDHF_Manager.getFichier(strNom);
	}

	/**
	 * Nomme une rubrique clé de recherche.
	 */
	public static String getRubriqueSansCasseNiAccent(String strRubrique)
	{
		// Returns the key name exactly as given.
		return strRubrique;
	}

	public static WDObjet hLitRecherchePremier(WDFichierHF fichier, String strCle, WDObjet valeur)
	{
		// Same search with options 0.
		return hLitRecherchePremier(fichier, strCle, valeur, 0);
	}

	public static WDObjet hLitRecherchePremier(WDFichierHF fichier, String strCle, WDObjet valeur, int nOptions)
	{
		boolean bTrouve = fichier.lireRecherchePremier(strCle, valeur);
		// Stored globally so hTrouve reports it later; any search on any file overwrites the
		// previous outcome.
		WDHF_Manager.setTrouve(bTrouve);
		return new WDBooleen(bTrouve);
	}

	/**
	 * HTrouve : la dernière lecture a-t-elle trouvé un enregistrement.
	 */
	public static WDObjet hTrouve()
	{
		return new WDBooleen(WDHF_Manager.isTrouve());
	}

	public static WDObjet hRaz(WDFichierHF fichier)
	{
		// The result is always Vrai once raz returns.
		fichier.raz();
		return new WDBooleen(true);
	}

	public static WDObjet hEnregistre(WDFichierHF fichier)
	{
		return hEnregistre(fichier, 0);
	}

	public static WDObjet hEnregistre(WDFichierHF fichier, int nOptions)
	{
		return new WDBooleen(fichier.enregistrer());
	}

	/**
	 * Exécute le texte SQL dans la source de données ; Faux quand le SQL échoue.
	 */
	public static WDObjet hExecuteRequeteSQL(WDObjet source, WDObjet mode, WDObjet requete)
	{
		WDSourceDonnees sourceDonnees = source.checkType(WDSourceDonnees.class);
		try
		{
			// Runs on the base named "*" through Android's rawQuery, with no bind arguments.
			Cursor curseur = WDHF_Manager.getBase("*").rawQuery(requete.getString(), null);
			// Counting makes the cursor run the query now, so an execution error is caught below
			// instead of surfacing on a later read.
			curseur.getCount();
			// Reached only after a successful query; on failure the source keeps whatever cursor
			// it had.
			sourceDonnees.setCurseur(curseur);
			return new WDBooleen(true);
		}
		catch (SQLException e)
		{
			// SQL errors become Faux; the exception is not passed on.
			return new WDBooleen(false);
		}
	}
}
