/*
 * Returns the device IMEI from Android's TelephonyManager as a WL string.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Fonctions WL sur le système.
 */
public final class WDAPISys
{
	private WDAPISys()
	{
	}

	/**
	 * SysIMEI : l'IMEI de l'appareil, lu par le TelephonyManager.
	 */
	public static WDObjet sysIMEI(String strLigne)
	{
		TelephonyManager manager = (TelephonyManager) WDAppManager.getContext().getSystemService(Context.TELEPHONY_SERVICE);
		// Android refuses this call with a SecurityException when the app lacks the required
		// permission.
		String strImei = manager.getImei();
		// A null IMEI, for a device with none, becomes an empty string.
		return new WDChaineU(strImei == null ? "" : strImei);
	}
}
