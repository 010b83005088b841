package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementation du createur pour la lecture d'un flux Parcelle
 */
final class NotificationActionListCreator implements Parcelable.Creator<NotificationActionList>
{
	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
	 */
	public NotificationActionList createFromParcel (Parcel flux)
	{
		return new NotificationActionList (flux, null);
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable.Creator#newArray(int)
	 */
	public NotificationActionList[] newArray (int size)
	{
		return new NotificationActionList[size];
	}
}
