/*
 * A notification action button whose only state is its label: getString and setValeur read and
 * write it, and it travels through a Parcel as that one string. buildNotification turns each
 * action of a notification into a button showing this label.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Action supplementaire d'une notification : sa valeur est son libelle.
 */
public class WDNotificationAction extends WDObjet implements Parcelable
{
	public static final Parcelable.Creator<WDNotificationAction> CREATOR = new Parcelable.Creator<WDNotificationAction> ()
	{
		public WDNotificationAction createFromParcel (Parcel flux)
		{
			WDNotificationAction action = new WDNotificationAction ();
			// The label is the only parcelled field, so the action is rebuilt with the no-argument
			// constructor and the label assigned directly.
			action.m_strLibelle = flux.readString ();
			return action;
		}

		public WDNotificationAction[] newArray (int size)
		{
			return new WDNotificationAction[size];
		}
	};

	private String m_strLibelle = "";

	public WDNotificationAction ()
	{
	}

	@Override
	public String getString ()
	{
		return m_strLibelle;
	}

	@Override
	public void setValeur (String valeur)
	{
		m_strLibelle = valeur;
	}

	public int describeContents ()
	{
		return 0;
	}

	public void writeToParcel (Parcel dest, int flags)
	{
		dest.writeString (m_strLibelle);
	}
}
