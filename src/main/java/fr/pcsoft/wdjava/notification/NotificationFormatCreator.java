package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementation du createur pour la lecture d'un flux Parcelle
 */
final class NotificationFormatCreator implements Parcelable.Creator<WDNotificationFormat>
{
	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
	 */
	public WDNotificationFormat createFromParcel (Parcel flux)
	{
		return new WDNotificationFormat (flux);
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable.Creator#newArray(int)
	 */
	public WDNotificationFormat[] newArray (int size)
	{
		return new WDNotificationFormat[size];
	}
}
