/*
 * Walks a WDSourceDonnees for POUR TOUT: each testParcours moves its cursor to the next row and
 * returns false once the rows run out or no cursor is set, and finParcours closes the cursor.
 */
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * POUR TOUT sur une source de données.
 */
public class WDParcoursFichier implements IWDParcours
{
	private final WDSourceDonnees m_source;

	private WDParcoursFichier(WDSourceDonnees source)
	{
		m_source = source;
	}

	public static IWDParcours pourTout(WDObjet source, String strRubrique, boolean bAvant)
	{
		return new WDParcoursFichier(source.checkType(WDSourceDonnees.class));
	}

	@Override
	public boolean testParcours()
	{
		return m_source.suivant();
	}

	@Override
	public void finParcours()
	{
		// After this, testParcours returns false because the cursor is gone.
		m_source.fermer();
	}
}
