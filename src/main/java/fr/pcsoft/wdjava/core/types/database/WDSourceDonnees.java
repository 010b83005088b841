/*
 * Wraps an Android Cursor for a query result under a display name: setCurseur installs the rows,
 * suivant steps through them, get reads columns of the current row and fermer releases the cursor.
 */
package fr.pcsoft.wdjava.core.types.database;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Source de données : le résultat d'une requête, parcouru ligne à ligne.
 */
public class WDSourceDonnees extends WDObjet
{
	private String m_strNomSource = "";
	private Cursor m_curseur;

	public void setNomSource(String strNom)
	{
		m_strNomSource = strNom;
	}

	public void setCurseur(Cursor curseur)
	{
		// Closes any previous cursor first, so replacing one doesn't leave it open.
		fermer();
		m_curseur = curseur;
	}

	public boolean suivant()
	{
		// False with no cursor, so a closed source simply ends a walk.
		return m_curseur != null && m_curseur.moveToNext();
	}

	public void fermer()
	{
		if (m_curseur != null)
		{
			m_curseur.close();
			// Clearing the field makes a second fermer do nothing.
			m_curseur = null;
		}
	}

	/**
	 * La colonne de la ligne en cours (nom sans casse).
	 */
	@Override
	public WDObjet get(String strColonne)
	{
		// Reads only when the cursor sits on a row; before the first suivant or past the end,
		// WDObjet.get answers instead.
		if (m_curseur != null && !m_curseur.isClosed() && !m_curseur.isBeforeFirst() && !m_curseur.isAfterLast())
		{
			String[] tabColonnes = m_curseur.getColumnNames();
			for (int i = 0; i < tabColonnes.length; i++)
			{
				if (tabColonnes[i].equalsIgnoreCase(strColonne))
				{
					// The first matching column wins, and SQL NULL comes back as an empty string.
					return new WDChaineU(m_curseur.isNull(i) ? "" : m_curseur.getString(i));
				}
			}
		}
		return super.get(strColonne);
	}

	@Override
	public String getString()
	{
		return m_strNomSource;
	}

	@Override
	public void setValeur(String valeur)
	{
		WDErreurManager.raiseError("Une source de données ne reçoit pas de valeur");
	}
}
