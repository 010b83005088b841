package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementation du createur pour la lecture d'un flux Parcelle
 */
final class NotificationCreator implements Parcelable.Creator<WDNotification>
{
	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
	 */
	public WDNotification createFromParcel (Parcel flux)
	{
		return new WDNotification (flux);
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable.Creator#newArray(int)
	 */
	public WDNotification[] newArray (int size)
	{
		return new WDNotification[size];
	}
}
