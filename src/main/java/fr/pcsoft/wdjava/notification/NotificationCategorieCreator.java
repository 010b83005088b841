package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementation du createur pour la lecture d'un flux Parcelle
 */
final class NotificationCategorieCreator implements Parcelable.Creator<WDNotificationCategorie>
{
	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
	 */
	public WDNotificationCategorie createFromParcel (Parcel flux)
	{
		return new WDNotificationCategorie (flux);
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable.Creator#newArray(int)
	 */
	public WDNotificationCategorie[] newArray (int size)
	{
		return new WDNotificationCategorie[size];
	}
}
