/*
 * Holds the WL properties of a notification category and converts them to and from an Android
 * NotificationChannel. toChannel and fromChannel target Oreo and later; they shift the priority by
 * 3 and convert the LED color between the WL layout and Android's. getProp and setProp map
 * properties through CategoriePropertyIndex.propertyIndex, and the object's value is its id, which
 * becomes the channel id. As with the notification, the Parcel constructor must read the fields in
 * the order writeToParcel writes them.
 */
package fr.pcsoft.wdjava.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.color.ColorConverter;

/**
 * Categorie de notifications : un canal de notification Android.
 * Sa valeur est son identifiant.
 */
public class WDNotificationCategorie extends WDObjet implements Parcelable
{
	public static final Parcelable.Creator<WDNotificationCategorie> CREATOR = new NotificationCategorieCreator ();

	private String m_strId = "";
	private String m_strNom = "";
	private String m_strDescription = "";
	private String m_strSon = "";
	// Priorite WL : de -2 (minimale) a 2 (maximale)
	private int m_nPriorite;
	// Couleur WL (0xBBGGRR)
	private int m_nCouleurLed;
	private boolean m_bVibration;
	private boolean m_bAffichageLed;
	/**
	 * Badge and lock-screen visibility start true, so a new category shows both unless turned off.
	 */
	private boolean m_bBadge = true;
	private boolean m_bVisibleEcranVerrouillage = true;

	public WDNotificationCategorie ()
	{
	}

	/**
	 * Reads in writeToParcel's order; booleans travel as ints, any non-zero value being true.
	 */
	WDNotificationCategorie (Parcel flux)
	{
		m_strId = flux.readString ();
		m_strNom = flux.readString ();
		m_strDescription = flux.readString ();
		m_strSon = flux.readString ();
		m_nPriorite = flux.readInt ();
		m_nCouleurLed = flux.readInt ();
		m_bVibration = flux.readInt () != 0;
		m_bAffichageLed = flux.readInt () != 0;
		m_bBadge = flux.readInt () != 0;
		m_bVisibleEcranVerrouillage = flux.readInt () != 0;
	}

	public int describeContents ()
	{
		return 0;
	}

	public void writeToParcel (Parcel dest, int flags)
	{
		dest.writeString (m_strId);
		dest.writeString (m_strNom);
		dest.writeString (m_strDescription);
		dest.writeString (m_strSon);
		dest.writeInt (m_nPriorite);
		dest.writeInt (m_nCouleurLed);
		dest.writeInt (m_bVibration ? 1 : 0);
		dest.writeInt (m_bAffichageLed ? 1 : 0);
		dest.writeInt (m_bBadge ? 1 : 0);
		dest.writeInt (m_bVisibleEcranVerrouillage ? 1 : 0);
	}

	/**
	 * Canal Android portant les proprietes de la categorie.
	 */
	@TargetApi (Build.VERSION_CODES.O)
	public NotificationChannel toChannel ()
	{
		// Les priorites -2..2 donnent IMPORTANCE_MIN..IMPORTANCE_MAX
		NotificationChannel channel = new NotificationChannel (m_strId, m_strNom, m_nPriorite + 3);
		// The channel takes priority + 3 as its importance, so WL 0 gives 3, IMPORTANCE_DEFAULT;
		// the description is passed as is, empty when never set.
		channel.setDescription (m_strDescription);
		if (!m_strSon.isEmpty ())
		{
			// Set only for a non-empty sound, leaving the channel's default sound otherwise; the
			// attributes mark it as a notification event on the notification stream.
			channel.setSound (Uri.parse (m_strSon), new AudioAttributes.Builder ().setContentType (AudioAttributes.CONTENT_TYPE_SONIFICATION).setLegacyStreamType (AudioManager.STREAM_NOTIFICATION).setUsage (AudioAttributes.USAGE_NOTIFICATION_EVENT).build ());
		}
		// The light color is set even when lights are off, so it is kept if they are turned on
		// later.
		channel.setLightColor (ColorConverter.toAndroidColor (m_nCouleurLed));
		channel.enableLights (m_bAffichageLed);
		channel.enableVibration (m_bVibration);
		channel.setShowBadge (m_bBadge);
		// false gives VISIBILITY_SECRET; fromChannel reads any other visibility back as true.
		channel.setLockscreenVisibility (m_bVisibleEcranVerrouillage ? Notification.VISIBILITY_PUBLIC : Notification.VISIBILITY_SECRET);
		return channel;
	}

	/**
	 * Categorie decrivant un canal Android.
	 */
	@TargetApi (Build.VERSION_CODES.O)
	public static WDNotificationCategorie fromChannel (NotificationChannel channel)
	{
		// Every field is taken from the channel, so none of the defaults of a new category
		// remains.
		WDNotificationCategorie cat = new WDNotificationCategorie ();
		cat.m_strId = channel.getId ();
		// getName is a CharSequence; String.valueOf turns a null name into "null" rather than an
		// empty string.
		cat.m_strNom = String.valueOf (channel.getName ());
		cat.m_strDescription = channel.getDescription () == null ? "" : channel.getDescription ();
		cat.m_strSon = channel.getSound () == null ? "" : channel.getSound ().toString ();
		// Inverse of toChannel: IMPORTANCE_HIGH, 4, gives WL priority 1.
		cat.m_nPriorite = channel.getImportance () - 3;
		// Couleur Android (0xAARRGGBB) vers couleur WL (0xBBGGRR)
		int couleur = channel.getLightColor ();
		// Red and blue bytes swap and alpha is dropped: Android 0xFF112233 gives 0x33 moved to
		// bits 16 to 23, 0x2200 kept and 0x11 moved to the low byte, so 0x332211.
		cat.m_nCouleurLed = ((couleur & 0xFF) << 16) | (couleur & 0xFF00) | ((couleur >> 16) & 0xFF);
		cat.m_bAffichageLed = channel.shouldShowLights ();
		cat.m_bVibration = channel.shouldVibrate ();
		cat.m_bBadge = channel.canShowBadge ();
		// Any visibility other than SECRET, such as public or private, counts as visible.
		cat.m_bVisibleEcranVerrouillage = channel.getLockscreenVisibility () != Notification.VISIBILITY_SECRET;
		return cat;
	}

	@Override
	public WDObjet getProp (EWDPropriete prop)
	{
		// Same scheme as the notification: the table maps the enum ordinal to these cases, and any
		// other property goes to WDObjet.
		switch (CategoriePropertyIndex.propertyIndex[prop.ordinal ()])
		{
			case 1:
				return new WDChaineU (m_strId);
			case 2:
				return new WDChaineU (m_strNom);
			case 3:
				return new WDChaineU (m_strDescription);
			case 4:
				return new WDChaineU (m_strSon);
			case 5:
				return new WDEntier4 (m_nPriorite);
			case 6:
				return new WDEntier4 (m_nCouleurLed);
			case 7:
				return new WDBooleen (m_bVibration);
			case 8:
				return new WDBooleen (m_bAffichageLed);
			case 9:
				return new WDBooleen (m_bBadge);
			case 10:
				return new WDBooleen (m_bVisibleEcranVerrouillage);
			default:
				return super.getProp (prop);
		}
	}

	@Override
	public void setProp (EWDPropriete prop, WDObjet valeur)
	{
		switch (CategoriePropertyIndex.propertyIndex[prop.ordinal ()])
		{
			case 1:
				m_strId = valeur.getString ();
				break;
			case 2:
				m_strNom = valeur.getString ();
				break;
			case 3:
				m_strDescription = valeur.getString ();
				break;
			case 4:
				m_strSon = valeur.getString ();
				break;
			case 5:
				m_nPriorite = valeur.getInt ();
				break;
			case 6:
				m_nCouleurLed = valeur.getInt ();
				break;
			case 7:
				m_bVibration = valeur.getBoolean ();
				break;
			case 8:
				m_bAffichageLed = valeur.getBoolean ();
				break;
			case 9:
				m_bBadge = valeur.getBoolean ();
				break;
			case 10:
				m_bVisibleEcranVerrouillage = valeur.getBoolean ();
				break;
			default:
				super.setProp (prop, valeur);
				break;
		}
	}

	@Override
	public String getString ()
	{
		// The category's value is its id, the same string toChannel uses as the channel id.
		return m_strId;
	}

	@Override
	public void setValeur (String valeur)
	{
		m_strId = valeur;
	}
}
