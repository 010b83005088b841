/*
 * One-dimensional WL array over a list of allocator-made instances, indexed from 1; it reports its
 * size as the occurrence property and refuses string conversion.
 */
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.ArrayList;
import java.util.List;

/**
 * Tableau WL : chaque élément ajouté est une nouvelle instance de l'allocateur, qui reçoit une
 * copie de la valeur.
 */
public class WDTableauSimple extends WDObjet
{
	private final IWDAllocateur m_allocateur;
	private final List<WDObjet> m_tabElements = new ArrayList<>();

	public WDTableauSimple(int nDimensions, int[] tabTailles, int nOptions, IWDAllocateur allocateur)
	{
		m_allocateur = allocateur;
		// Only the first size is used; tabTailles needs at least one entry, and 0 or a negative
		// size starts empty. Each slot gets a fresh instance so it can be read at once.
		for (int i = 0; i < tabTailles[0]; i++)
		{
			m_tabElements.add(allocateur.creerInstance());
		}
	}

	public void ajouter(WDObjet valeur)
	{
		WDObjet element = m_allocateur.creerInstance();
		element.setValeur(valeur);
		m_tabElements.add(element);
	}

	/**
	 * Elément d'indice donné, à partir de 1.
	 */
	public WDObjet get(int nIndice)
	{
		// With 3 elements, indexes 1 to 3 map to list positions 0 to 2; 0 or 4 raise a WDException
		// naming the size.
		if (nIndice < 1 || nIndice > m_tabElements.size())
		{
			WDErreurManager.raiseError("Indice " + nIndice + " hors du tableau de " + m_tabElements.size() + " éléments");
		}
		// Reached only with a valid index, because raiseError throws.
		return m_tabElements.get(nIndice - 1);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_OCCURRENCE)
		{
			return new WDEntier4(m_tabElements.size());
		}
		return super.getProp(propriete);
	}

	@Override
	public String getString()
	{
		WDErreurManager.raiseError("Un tableau ne se convertit pas en chaîne");
		return null;
	}

	@Override
	public void setValeur(String valeur)
	{
		// getString always raises, so assigning text fails with the same error.
		getString();
	}
}
