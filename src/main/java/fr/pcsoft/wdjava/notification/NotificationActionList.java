package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.types.collection.TypedCollection;

import java.util.LinkedList;
import java.util.List;

/**
 * Collection modifiable des actions supplementaires d'une notification
 *
 */
class NotificationActionList extends TypedCollection<WDNotificationAction> implements Parcelable
{
	public static final Parcelable.Creator<NotificationActionList> CREATOR = new NotificationActionListCreator ();

	private LinkedList<WDNotificationAction> items;

	/**
	 * Constructeur par defaut 
	 */
	private NotificationActionList ()
	{
	}

	/**
	 * Constructeur a partir d'une parcelle de donnees
	 */
	private NotificationActionList (Parcel flux)
	{
		this ();
		
		flux.readTypedList (items, WDNotificationAction.CREATOR);
	}

	NotificationActionList (Parcel flux, NotificationCreator notificationCreator)
	{
		this (flux);
	}

	NotificationActionList (NotificationCreator notificationCreator)
	{
		this ();
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	public int describeContents ()
	{
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	public void writeToParcel (Parcel dest, int flags)
	{
		dest.writeTypedList (items);
	}
	
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.types.collection.TypedCollection#getCollectionType()
	 */
	@Override
	public int getCollectionType ()
	{
		return 2030;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.types.collection.TypedCollection#createElement()
	 */
	@Override
	protected WDNotificationAction createElement ()
	{
		return new WDNotificationAction ();
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.types.collection.TypedCollection#getItems()
	 */
	@Override
	public List<WDNotificationAction> getItems ()
	{
		return items;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.types.collection.TypedCollection#initItems()
	 */
	@Override
	public void initItems ()
	{
		items = new LinkedList<> ();
	}
	
	/**
	 * Fonction de libération de cet élément. Elle vide la liste des actions.
	 */
	public void release ()
	{
		if (items != null)
		{
			items.clear ();
			items = null;
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.types.collection.TypedCollection#getElementClass()
	 */
	@Override
	public Class getElementClass ()
	{
		return WDNotificationAction.class;
	}
}
