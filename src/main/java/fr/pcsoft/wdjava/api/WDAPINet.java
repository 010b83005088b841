/*
 * Reports whether the device has an active, connected network, read from Android's
 * ConnectivityManager.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Fonctions WL sur le réseau.
 */
public final class WDAPINet
{
	private WDAPINet()
	{
	}

	public static WDObjet internetConnecte()
	{
		ConnectivityManager manager = (ConnectivityManager) WDAppManager.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo reseau = manager.getActiveNetworkInfo();
		// No active network gives a null NetworkInfo, as with all radios off, and that counts as
		// not connected.
		return new WDBooleen(reseau != null && reseau.isConnected());
	}
}
