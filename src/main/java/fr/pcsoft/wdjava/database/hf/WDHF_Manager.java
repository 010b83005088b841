/*
 * Process-wide HF state held in static fields. Files are bound to WDHF_Connexion objects by
 * normalised name or by "*", getBase picks the base a file should use, getFichier hands out one
 * shared WDFichierHF per name, and creerFichiers runs the analysis script whenever a base is
 * opened. A found flag keeps the result of the last read for callers.
 */
package fr.pcsoft.wdjava.database.hf;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;

/**
 * Etat HF de l'application : connexion de chaque fichier de données, base locale, buffers des
 * fichiers et résultat de la dernière lecture.
 */
public final class WDHF_Manager
{
	private static final Map<String, WDHF_Connexion> ms_mapConnexions = new HashMap<>();
	private static final Map<String, WDFichierHF> ms_mapFichiers = new HashMap<>();
	private static SQLiteDatabase ms_baseLocale;
	private static Context ms_contexteBaseLocale;
	private static boolean ms_bTrouve;

	private WDHF_Manager()
	{
	}

	/**
	 * Nom comparé sans casse ni accents.
	 */
	public static String normaliser(String strNom)
	{
		// NFD splits accented letters into a base letter and combining marks, which \p{M} removes
		// before upper-casing, so "Élève" gives "ELEVE".
		return Normalizer.normalize(strNom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase();
	}

	/**
	 * Crée les fichiers de données de l'analyse du projet (raw/<analyse>.sql) quand la création
	 * automatique est active.
	 */
	static void creerFichiers(SQLiteDatabase base)
	{
		WDProjet projet = WDProjet.getInstance();
		if (!projet.isCreationAutomatiqueFichierDonnees())
		{
			return;
		}
		Context context = WDAppManager.getContext();
		Resources ressources = context.getResources();
		// getIdentifier returns 0 for a missing resource, which openRawResource rejects with
		// Resources.NotFoundException, reported below as an unreadable analysis.
		try (InputStream flux = ressources.openRawResource(ressources.getIdentifier(projet.getNomAnalyse(), "raw", context.getPackageName())))
		{
			// Splitting on every ';' requires the script to have no semicolons inside literals or
			// trigger bodies; blank fragments are skipped.
			for (String strOrdre : new String(flux.readAllBytes(), StandardCharsets.UTF_8).split(";"))
			{
				if (!strOrdre.trim().isEmpty())
				{
					base.execSQL(strOrdre);
				}
			}
		}
		catch (IOException | Resources.NotFoundException e)
		{
			WDErreurManager.raiseError("Analyse " + projet.getNomAnalyse() + " illisible : " + e.getMessage());
		}
	}

	/**
	 * "*" lie tous les fichiers de données à la connexion.
	 */
	public static void changerConnexion(String strFichiers, WDHF_Connexion connexion)
	{
		// A later call for the same files replaces the previous connection.
		ms_mapConnexions.put(strFichiers.equals("*") ? "*" : normaliser(strFichiers), connexion);
	}

	/**
	 * La base du fichier : celle de sa connexion, sinon la base locale nommée d'après l'analyse.
	 */
	public static SQLiteDatabase getBase(String strFichier)
	{
		// Lookup order is the file's own connection, then "*", then the local base; a connection
		// whose ouvrir failed is passed over.
		WDHF_Connexion connexion = ms_mapConnexions.get(normaliser(strFichier));
		if (connexion == null)
		{
			connexion = ms_mapConnexions.get("*");
		}
		if (connexion != null && connexion.getBase() != null)
		{
			return connexion.getBase();
		}
		Context context = WDAppManager.getContext();
		// Reopens when the application Context is a different object, and runs the analysis script
		// again on each open.
		if (ms_baseLocale == null || ms_contexteBaseLocale != context)
		{
			ms_baseLocale = context.openOrCreateDatabase(WDProjet.getInstance().getNomAnalyse(), Context.MODE_PRIVATE, null);
			ms_contexteBaseLocale = context;
			creerFichiers(ms_baseLocale);
		}
		return ms_baseLocale;
	}

	public static WDFichierHF getFichier(String strNom)
	{
		// Keyed by the normalised name, so spellings that differ in case or accents share one
		// buffer; the first spelling names it.
		String strCle = normaliser(strNom);
		WDFichierHF fichier = ms_mapFichiers.get(strCle);
		if (fichier == null)
		{
			fichier = new WDFichierHF(strNom);
			ms_mapFichiers.put(strCle, fichier);
		}
		return fichier;
	}

	public static boolean isTrouve()
	{
		return ms_bTrouve;
	}

	public static void setTrouve(boolean bTrouve)
	{
		ms_bTrouve = bTrouve;
	}
}
