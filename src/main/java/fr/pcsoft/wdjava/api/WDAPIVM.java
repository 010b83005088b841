/*
 * Reports the platform as not iOS.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Fonctions WL sur la plateforme d'exécution.
 */
public final class WDAPIVM
{
	private WDAPIVM()
	{
	}

	/**
	 * Faux : l'application tourne sous Android.
	 */
	public static WDObjet enModeiOS()
	{
		return new WDBooleen(false);
	}
}
