/*
 * Holds a notification's format as one int, STANDARD, TEXTE_LONG, IMAGE or LISTE, which
 * buildNotification switches on to pick the Android style. As a WDObjet its string and numeric
 * values are that int, and it travels through a Parcel as that single int.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Format d'affichage d'une notification : le style Android donne au contenu.
 */
public class WDNotificationFormat extends WDObjet implements Parcelable
{
	public static final Parcelable.Creator<WDNotificationFormat> CREATOR = new NotificationFormatCreator ();

	// Formats : le contenu est un texte long, une image ou des lignes
	public static final int STANDARD = 0;
	public static final int TEXTE_LONG = 1;
	public static final int IMAGE = 2;
	public static final int LISTE = 3;

	private int m_nFormat = STANDARD;

	public WDNotificationFormat ()
	{
	}

	WDNotificationFormat (Parcel flux)
	{
		m_nFormat = flux.readInt ();
	}

	@Override
	public String getString ()
	{
		return String.valueOf (m_nFormat);
	}

	@Override
	public long getLong ()
	{
		return m_nFormat;
	}

	@Override
	public void setValeur (String valeur)
	{
		// A string is converted through WDChaineU.getLong and then stored by the numeric overload,
		// like any numeric value.
		setValeur (new WDChaineU (valeur).getLong ());
	}

	@Override
	public void setValeur (long valeur)
	{
		// Stored as is after the int cast; a value outside 0 to 3 makes buildNotification keep the
		// default style.
		m_nFormat = (int) valeur;
	}

	public int describeContents ()
	{
		return 0;
	}

	public void writeToParcel (Parcel dest, int flags)
	{
		dest.writeInt (m_nFormat);
	}
}
