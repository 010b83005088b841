/*
 * Base for typed WL collections: the subclass supplies the list, the element type and a factory
 * for new elements, and this class adds elements, reports the occurrence count and refuses string
 * conversion.
 */
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.List;

/**
 * Collection WL d'éléments d'un type donné : la classe fille fournit la liste et ses éléments.
 */
public abstract class TypedCollection<T extends WDObjet> extends WDObjet
{
	protected TypedCollection()
	{
		// Runs before the subclass's field initializers, so a list that initItems assigns to a
		// field declared with an initializer is replaced afterwards.
		initItems();
	}

	public abstract int getCollectionType();

	protected abstract T createElement();

	public abstract List<T> getItems();

	public abstract void initItems();

	public abstract Class getElementClass();

	/**
	 * Ajoute un nouvel élément, copie de la valeur donnée.
	 */
	public void ajouter(WDObjet valeur)
	{
		T element = createElement();
		// The new element copies the value, so ajouter never stores the caller's object.
		element.setValeur(valeur);
		getItems().add(element);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_OCCURRENCE)
		{
			return new WDEntier4(getItems().size());
		}
		return super.getProp(propriete);
	}

	@Override
	public String getString()
	{
		WDErreurManager.raiseError("Une collection ne se convertit pas en chaîne");
		return null;
	}

	@Override
	public void setValeur(String valeur)
	{
		// getString always raises, so assigning text fails with the same error.
		getString();
	}
}
