/*
 * Maps one HF data file onto a SQLite table. The first call that needs the base resolves the table
 * and its columns and builds a buffer with one WDObjet per column; the lookups, raz,
 * lireRecherchePremier and enregistrer then share that buffer and the current rowid. Reading fills
 * the buffer from the first matching row, callers edit it through getRubriqueSansCasseNiAccent,
 * and enregistrer updates that row or inserts a new one.
 */
package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fichier de données HF et son buffer d'enregistrement : une rubrique par colonne de la table,
 * l'enregistrement en cours repéré par son rowid (-1 : aucun).
 */
public class WDFichierHF
{
	private final String m_strNom;
	private String m_strTable;
	private final Map<String, String> m_mapColonnes = new LinkedHashMap<>();
	private final Map<String, WDObjet> m_mapRubriques = new LinkedHashMap<>();
	/**
	 * Any value of 0 or more makes enregistrer update rather than insert.
	 */
	private long m_nIdEnCours = -1;

	WDFichierHF(String strNom)
	{
		m_strNom = strNom;
	}

	private SQLiteDatabase getBase()
	{
		SQLiteDatabase base = WDHF_Manager.getBase(m_strNom);
		// The schema is read once, against whichever base is returned first, and cached for the
		// object's lifetime.
		if (m_strTable == null)
		{
			try (Cursor tables = base.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null))
			{
				while (tables.moveToNext())
				{
					// Names compare without case or accents; if several tables match, the last one
					// listed wins.
					if (WDHF_Manager.normaliser(tables.getString(0)).equals(WDHF_Manager.normaliser(m_strNom)))
					{
						m_strTable = tables.getString(0);
					}
				}
			}
			if (m_strTable == null)
			{
				WDErreurManager.raiseError("Fichier de données " + m_strNom + " inconnu");
			}
			// The table name comes from sqlite_master, not from the caller, and is double-quoted
			// for SQLite.
			try (Cursor colonnes = base.rawQuery("PRAGMA table_info(\"" + m_strTable + "\")", null))
			{
				while (colonnes.moveToNext())
				{
					String strColonne = colonnes.getString(colonnes.getColumnIndexOrThrow("name"));
					// A declared type containing INT gives an integer rubrique, as in SQLite's
					// integer affinity rule; any other type, including an empty one, gives text.
					boolean bEntier = colonnes.getString(colonnes.getColumnIndexOrThrow("type")).toUpperCase().contains("INT");
					m_mapColonnes.put(WDHF_Manager.normaliser(strColonne), strColonne);
					m_mapRubriques.put(strColonne, bEntier ? new WDEntier8() : new WDChaineU());
				}
			}
		}
		return base;
	}

	/**
	 * Nom de la colonne de la rubrique, comparé sans casse ni accents.
	 */
	String getColonne(String strRubrique)
	{
		getBase();
		// getBase above fills the map before the lookup.
		String strColonne = m_mapColonnes.get(WDHF_Manager.normaliser(strRubrique));
		if (strColonne == null)
		{
			WDErreurManager.raiseError("Rubrique " + strRubrique + " inconnue dans " + m_strNom);
		}
		return strColonne;
	}

	/**
	 * La rubrique dans le buffer, à lire ou à modifier.
	 */
	public WDObjet getRubriqueSansCasseNiAccent(String strRubrique)
	{
		// Returns the live buffer object; changes to it are what enregistrer saves.
		return m_mapRubriques.get(getColonne(strRubrique));
	}

	/**
	 * Vide le buffer et oublie l'enregistrement en cours.
	 */
	public void raz()
	{
		getBase();
		for (WDObjet rubrique : m_mapRubriques.values())
		{
			rubrique.setValeur("");
		}
		m_nIdEnCours = -1;
	}

	/**
	 * Lit dans le buffer le premier enregistrement dont la clé vaut la valeur.
	 */
	public boolean lireRecherchePremier(String strCle, WDObjet valeur)
	{
		// Resolving the key first raises for an unknown rubrique before any query runs.
		String strColonne = getColonne(strCle);
		// The value is bound as a parameter; rowid is selected first so column 0 holds it, and
		// ORDER BY rowid with LIMIT 1 picks the lowest rowid.
		try (Cursor curseur = getBase().rawQuery("SELECT rowid, * FROM \"" + m_strTable + "\" WHERE \"" + strColonne + "\" = ? ORDER BY rowid LIMIT 1",
			new String[]{valeur.getString()}))
		{
			// Clearing before the check means a miss leaves an empty buffer and no current record.
			raz();
			if (!curseur.moveToFirst())
			{
				return false;
			}
			m_nIdEnCours = curseur.getLong(0);
			for (Map.Entry<String, WDObjet> rubrique : m_mapRubriques.entrySet())
			{
				int nColonne = curseur.getColumnIndexOrThrow(rubrique.getKey());
				// Columns are found by their real names, and SQL NULL becomes an empty string.
				rubrique.getValue().setValeur(curseur.isNull(nColonne) ? "" : curseur.getString(nColonne));
			}
			return true;
		}
	}

	/**
	 * Modifie l'enregistrement en cours, ou en ajoute un quand il n'y en a pas.
	 */
	public boolean enregistrer()
	{
		SQLiteDatabase base = getBase();
		ContentValues valeurs = new ContentValues();
		for (Map.Entry<String, WDObjet> rubrique : m_mapRubriques.entrySet())
		{
			// WDEntier8 rubriques go in as numbers so integer columns get integers; the rest go in
			// as text.
			if (rubrique.getValue() instanceof WDEntier8)
			{
				valeurs.put(rubrique.getKey(), rubrique.getValue().getLong());
			}
			else
			{
				valeurs.put(rubrique.getKey(), rubrique.getValue().getString());
			}
		}
		try
		{
			if (m_nIdEnCours >= 0)
			{
				// Succeeds only if exactly one row changed, so a row deleted meanwhile gives
				// false.
				return base.update("\"" + m_strTable + "\"", valeurs, "rowid = ?", new String[]{String.valueOf(m_nIdEnCours)}) == 1;
			}
			// Keeping the new rowid makes the next enregistrer update this row.
			m_nIdEnCours = base.insertOrThrow("\"" + m_strTable + "\"", null, valeurs);
			return true;
		}
		catch (SQLException e)
		{
			// Failures of update and insertOrThrow surface as SQLException and end as false, with
			// the current rowid unchanged.
			return false;
		}
	}
}
