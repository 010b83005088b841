/*
 * Connection object for HF files, opened on a private SQLite database named after its
 * BaseDeDonnées property. Connection properties live in an EnumMap and unset ones read as an empty
 * string; WDHF_Manager.getBase asks for its base once changerConnexion has tied files to it.
 */
package fr.pcsoft.wdjava.database.hf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.EnumMap;
import java.util.Map;

/**
 * Connexion HF.
 *
 * Stand-in : le serveur HFSQL (provider "WinDevClientServeurHF") ne peut pas être joint ici. La
 * connexion ouvre à sa place une base SQLite sur l'appareil (android.database.sqlite de l'hôte),
 * nommée d'après la propriété BaseDeDonnées ; l'adresse du serveur, l'utilisateur et le mot de
 * passe sont gardés sur la connexion et ne sont pas utilisés.
 */
public class WDHF_Connexion extends WDObjet
{
	private final String m_strNom;
	/**
	 * The stored WDObjet itself is kept, so later changes to it show through.
	 */
	private final Map<EWDPropriete, WDObjet> m_mapProprietes = new EnumMap<>(EWDPropriete.class);
	private SQLiteDatabase m_base;

	public WDHF_Connexion(String strNom)
	{
		m_strNom = strNom;
	}

	/**
	 * Ouvre la base de la connexion ; ses fichiers de données y sont créés d'après l'analyse.
	 */
	public boolean ouvrir()
	{
		try
		{
			// Opens or creates the database file; the analysis script then runs on every
			// successful open.
			m_base = WDAppManager.getContext().openOrCreateDatabase(getProp(EWDPropriete.PROP_BASEDEDONNEES).getString(), Context.MODE_PRIVATE, null);
			WDHF_Manager.creerFichiers(m_base);
			return true;
		}
		catch (SQLiteException e)
		{
			// A failed open leaves getBase null, and WDHF_Manager then falls back to its local
			// base for this connection's files.
			m_base = null;
			return false;
		}
	}

	public SQLiteDatabase getBase()
	{
		return m_base;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_PROVIDER:
			case PROP_UTILISATEUR:
			case PROP_MOTDEPASSE:
			case PROP_SERVEUR:
			case PROP_BASEDEDONNEES:
			case PROP_CRYPTAGE:
			case PROP_ACCES:
				WDObjet valeur = m_mapProprietes.get(propriete);
				// An unset property reads as a new empty string each time; changing that returned
				// object does not set the property.
				return valeur == null ? new WDChaineU() : valeur;
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		// Runs getProp first, so a property outside the seven goes through WDObjet.getProp on
		// writes too; the value read is discarded.
		getProp(propriete);
		m_mapProprietes.put(propriete, valeur);
	}

	@Override
	public String getString()
	{
		return m_strNom;
	}

	@Override
	public void setValeur(String valeur)
	{
		// Stored under PROP_NOM; getString still returns the constructor name.
		setProp(EWDPropriete.PROP_NOM, new WDChaineU(valeur));
	}
}
