/*
 * Base for WL classes and structures whose generated code exposes members by name and by index;
 * setValeur uses both to copy another instance member by member. Conversion to or from a string
 * raises a WDException.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Base des classes et structures WL : le code généré décrit leurs membres par nom et par indice.
 */
public abstract class WDClasse extends WDObjet
{
	/**
	 * Description d'un membre, remplie par getMembreByIndex.
	 */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
	}

	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		return null;
	}

	protected boolean getMembreByIndex(int pIndex, Membre pMembre)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String pStrNom)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int pCodePropriete)
	{
		return null;
	}

	/**
	 * Copie chaque membre de la source qui porte le même nom WL.
	 */
	@Override
	public void setValeur(WDObjet valeur)
	{
		// Walks indexes from 0 until getMembreByIndex returns false, refilling the same Membre
		// each time; a member the source lacks keeps its value. With the default getMembreByIndex
		// nothing is copied.
		WDClasse source = valeur.checkType(WDClasse.class);
		Membre membre = new Membre();
		for (int i = 0; getMembreByIndex(i, membre); i++)
		{
			// A match needs the source's getMembreByName to answer to the lowercased WL name.
			WDObjet membreSource = source.getMembreByName(membre.m_strNomMembreWL.toLowerCase());
			if (membreSource != null)
			{
				membre.m_refMembre.setValeur(membreSource);
			}
		}
	}

	@Override
	public String getString()
	{
		WDErreurManager.raiseError(getClass().getSimpleName() + " ne se convertit pas en chaîne");
		return null;
	}

	@Override
	public void setValeur(String valeur)
	{
		// getString always raises here, so assigning a string fails with the same error.
		getString();
	}
}
