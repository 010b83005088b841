/*
 * Holds the WL properties of one notification and turns them into an Android Notification. The
 * runtime reads and writes them through getProp and setProp, which map each EWDPropriete through
 * NotificationPropertyIndex.propertyIndex to a case number; the object's own value is its message.
 * The object is Parcelable: the Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, so both must change together. buildNotification is the final step: it reads every
 * field, caps the priority, applies the format and the actions and, from Oreo on, sets the channel
 * that NotificationHelper gives for this notification.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.SdkUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.color.ColorConverter;

/**
 * Notification WL : ses proprietes donnent la notification Android.
 * Sa valeur est son message.
 */
public class WDNotification extends WDObjet implements Parcelable, NotificationBuilderSource
{
	/**
	 * Android rebuilds parcelled instances through this CREATOR.
	 */
	public static final Parcelable.Creator<WDNotification> CREATOR = new NotificationCreator ();

	/**
	 * Final and fixed at construction; buildNotification also uses it as the request code of the
	 * launch PendingIntent.
	 */
	private final int m_nId;
	private String m_strMessage = "";
	private String m_strIcone = "";
	private String m_strGrandeIcone = "";
	private String m_strTexteDeroulant = "";
	private String m_strSon = "";
	private boolean m_bVibration;
	private boolean m_bAffichageLed;
	// Couleur WL (0xBBGGRR)
	private int m_nCouleurLed;
	// Procedure WL du clic : gardee, Android n'appelle pas de procedure
	private String m_strActionClic = "";
	private boolean m_bSupprimable = true;
	private boolean m_bActiveApplication;
	private String m_strGroupe = "";
	private String m_strContenu = "";
	private int m_nMaxJauge;
	private int m_nValeurJauge;
	// Jauge : 0 aucune, 1 normale, 2 infinie
	private int m_nTypeJauge;
	private String m_strMessageSecondaire = "";
	private boolean m_bChronometre;
	// Priorite WL : de -2 (minimale) a 2 (maximale)
	private int m_nPriorite;
	private boolean m_bLocale;
	private WDNotificationFormat m_format = new WDNotificationFormat ();
	private WDNotificationCategorie m_categorie;
	private int m_nBadge;
	private NotificationActionList m_actions = new NotificationActionList ((NotificationCreator) null);

	public WDNotification (int nId)
	{
		m_nId = nId;
	}

	/**
	 * Must read in the same order writeToParcel writes: a field added in only one of the two, or
	 * at another position, makes every later field be misread. Booleans travel as ints, any
	 * non-zero value being true.
	 */
	WDNotification (Parcel flux)
	{
		m_nId = flux.readInt ();
		m_strMessage = flux.readString ();
		m_strIcone = flux.readString ();
		m_strGrandeIcone = flux.readString ();
		m_strTexteDeroulant = flux.readString ();
		m_strSon = flux.readString ();
		m_bVibration = flux.readInt () != 0;
		m_bAffichageLed = flux.readInt () != 0;
		m_nCouleurLed = flux.readInt ();
		m_strActionClic = flux.readString ();
		m_bSupprimable = flux.readInt () != 0;
		m_bActiveApplication = flux.readInt () != 0;
		m_strGroupe = flux.readString ();
		m_strContenu = flux.readString ();
		m_nMaxJauge = flux.readInt ();
		m_nValeurJauge = flux.readInt ();
		m_nTypeJauge = flux.readInt ();
		m_strMessageSecondaire = flux.readString ();
		m_bChronometre = flux.readInt () != 0;
		m_nPriorite = flux.readInt ();
		m_bLocale = flux.readInt () != 0;
		// Format and category travel as typed objects, whose null marker lets a category that was
		// never set come back as null.
		m_format = flux.readTypedObject (WDNotificationFormat.CREATOR);
		m_categorie = flux.readTypedObject (WDNotificationCategorie.CREATOR);
		m_nBadge = flux.readInt ();
		// The action list comes last, matching m_actions.writeToParcel at the end of
		// writeToParcel.
		m_actions = new NotificationActionList (flux, null);
	}

	public int describeContents ()
	{
		return 0;
	}

	public void writeToParcel (Parcel dest, int flags)
	{
		dest.writeInt (m_nId);
		dest.writeString (m_strMessage);
		dest.writeString (m_strIcone);
		dest.writeString (m_strGrandeIcone);
		dest.writeString (m_strTexteDeroulant);
		dest.writeString (m_strSon);
		dest.writeInt (m_bVibration ? 1 : 0);
		dest.writeInt (m_bAffichageLed ? 1 : 0);
		dest.writeInt (m_nCouleurLed);
		dest.writeString (m_strActionClic);
		dest.writeInt (m_bSupprimable ? 1 : 0);
		dest.writeInt (m_bActiveApplication ? 1 : 0);
		dest.writeString (m_strGroupe);
		dest.writeString (m_strContenu);
		dest.writeInt (m_nMaxJauge);
		dest.writeInt (m_nValeurJauge);
		dest.writeInt (m_nTypeJauge);
		dest.writeString (m_strMessageSecondaire);
		dest.writeInt (m_bChronometre ? 1 : 0);
		dest.writeInt (m_nPriorite);
		dest.writeInt (m_bLocale ? 1 : 0);
		dest.writeTypedObject (m_format, flags);
		dest.writeTypedObject (m_categorie, flags);
		dest.writeInt (m_nBadge);
		m_actions.writeToParcel (dest, flags);
	}

	public int getId ()
	{
		return m_nId;
	}

	WDNotificationCategorie getCategorie ()
	{
		return m_categorie;
	}

	int getImportance ()
	{
		// The WL priority is returned unchanged, without the +3 shift that
		// WDNotificationCategorie.toChannel applies.
		return m_nPriorite;
	}

	// Couleur Android de la LED
	int getLedColor ()
	{
		return ColorConverter.toAndroidColor (m_nCouleurLed);
	}

	boolean isLedEnabled ()
	{
		return m_bAffichageLed;
	}

	boolean isVibrationEnabled ()
	{
		return m_bVibration;
	}

	Uri getSound ()
	{
		// An empty string means no sound: null is then what buildNotification passes to setSound.
		return m_strSon.isEmpty () ? null : Uri.parse (m_strSon);
	}

	/**
	 * Appelee quand la notification est annulee : ses actions sont liberees.
	 */
	void onCancelled ()
	{
		// The released list is replaced by a new one, so later calls such as buildNotification or
		// writeToParcel never work on released actions.
		m_actions.release ();
		m_actions = new NotificationActionList ((NotificationCreator) null);
	}

	/**
	 * Notification Android portant les proprietes (priorite bornee par maxPriority, sauf -1).
	 */
	public Notification buildNotification (int maxPriority)
	{
		Context context = WDAppManager.getContext ();
		// The application icon is the small icon when m_strIcone is empty, and the icon of every
		// action button.
		Icon iconeAppli = Icon.createWithResource (context, WDProjet.getInstance ().getIdIconeApplication ());
		Notification.Builder builder = new Notification.Builder (context);
		builder.setSmallIcon (m_strIcone.isEmpty () ? iconeAppli : getIcone (m_strIcone));
		if (!m_strGrandeIcone.isEmpty ())
			builder.setLargeIcon (getIcone (m_strGrandeIcone));
		builder.setContentText (m_strMessage).setTicker (m_strTexteDeroulant).setSubText (m_strMessageSecondaire);
		builder.setSound (getSound ());
		if (m_bVibration)
			builder.setDefaults (Notification.DEFAULT_VIBRATE);
		if (m_bAffichageLed)
			builder.setLights (getLedColor (), 300, 300);
		builder.setOngoing (!m_bSupprimable);
		if (m_bActiveApplication)
		{
			// A tap opens the application's launch activity; the notification id as request code
			// keeps the PendingIntents of different notifications apart, and auto-cancel removes
			// the notification once tapped.
			builder.setContentIntent (PendingIntent.getActivity (context, m_nId, context.getPackageManager ().getLaunchIntentForPackage (context.getPackageName ()), PendingIntent.FLAG_IMMUTABLE));
			builder.setAutoCancel (true);
		}
		if (!m_strGroupe.isEmpty ())
			builder.setGroup (m_strGroupe);
		// Type 0 shows no gauge, type 1 a bar at m_nValeurJauge out of m_nMaxJauge, type 2 sets
		// the indeterminate flag.
		if (m_nTypeJauge != 0)
			builder.setProgress (m_nMaxJauge, m_nValeurJauge, m_nTypeJauge == 2);
		builder.setUsesChronometer (m_bChronometre);
		// maxPriority caps the priority but never raises it: a cap of 0 turns priority 2 into 0
		// and leaves -1 as -1; a cap of -1 means no cap, so 2 stays 2.
		builder.setPriority (maxPriority != -1 && m_nPriorite > maxPriority ? maxPriority : m_nPriorite);
		builder.setLocalOnly (m_bLocale);
		builder.setNumber (m_nBadge);
		// STANDARD, or any value matching no case, leaves the builder's default style.
		switch (m_format.getInt ())
		{
			case WDNotificationFormat.TEXTE_LONG:
				builder.setStyle (new Notification.BigTextStyle ().bigText (m_strContenu));
				break;
			case WDNotificationFormat.IMAGE:
				// For IMAGE, m_strContenu is read as an image path and resolved like the icons, by
				// getIcone.
				builder.setStyle (new Notification.BigPictureStyle ().bigPicture (getIcone (m_strContenu)));
				break;
			case WDNotificationFormat.LISTE:
				Notification.InboxStyle liste = new Notification.InboxStyle ();
				// CRLF is tried first so it counts as one break, not two: "a\r\nb\nc" gives the
				// three lines a, b and c.
				for (String ligne : m_strContenu.split ("\r\n|\r|\n"))
					liste.addLine (ligne);
				builder.setStyle (liste);
				break;
		}
		for (WDNotificationAction action : m_actions.getItems ())
			builder.addAction (new Notification.Action.Builder (iconeAppli, action.getString (), null).build ());
		// Channels exist only from Oreo, so the channel id is set only there.
		if (SdkUtils.isSdkAtLeast (AndroidVersion.OREO))
			builder.setChannelId (NotificationHelper.getChannelId (this));
		return builder.build ();
	}

	// Image du projet (fichier associe) ou fichier de l'appareil
	private static Icon getIcone (String chemin)
	{
		// An id of 0 means the path is not a file of the project; it is then read as a file path
		// on the device.
		int id = WDProjet.getInstance ().getIdFichierAssocie (chemin);
		return id != 0 ? Icon.createWithResource (WDAppManager.getContext (), id) : Icon.createWithFilePath (chemin);
	}

	@Override
	public WDObjet getProp (EWDPropriete prop)
	{
		// The table maps the enum ordinal to the case numbers shared with setProp; any property
		// without a case goes to WDObjet.
		switch (NotificationPropertyIndex.propertyIndex[prop.ordinal ()])
		{
			case 1:
				return new WDChaineU (m_strMessage);
			case 2:
				return new WDChaineU (m_strIcone);
			case 3:
				return new WDChaineU (m_strGrandeIcone);
			case 4:
				return new WDChaineU (m_strTexteDeroulant);
			case 5:
				return new WDChaineU (m_strSon);
			case 6:
				return new WDBooleen (m_bVibration);
			case 7:
				return new WDBooleen (m_bAffichageLed);
			case 8:
				return new WDEntier4 (m_nCouleurLed);
			case 9:
				return new WDChaineU (m_strActionClic);
			case 10:
				return new WDBooleen (m_bSupprimable);
			case 11:
				return new WDBooleen (m_bActiveApplication);
			case 12:
				return new WDChaineU (m_strGroupe);
			case 13:
				return new WDChaineU (m_strContenu);
			case 14:
				return new WDEntier4 (m_nMaxJauge);
			case 15:
				return new WDEntier4 (m_nValeurJauge);
			case 16:
				return new WDEntier4 (m_nTypeJauge);
			case 17:
				return new WDChaineU (m_strMessageSecondaire);
			case 18:
				return new WDBooleen (m_bChronometre);
			case 19:
				return new WDEntier4 (m_nPriorite);
			case 20:
				return new WDBooleen (m_bLocale);
			case 21:
				// The format object itself is returned, not a copy, so a change made on it applies
				// to this notification.
				return m_format;
			case 22:
				return m_categorie;
			case 23:
				return new WDEntier4 (m_nBadge);
			case 24:
				return m_actions;
			default:
				return super.getProp (prop);
		}
	}

	@Override
	public void setProp (EWDPropriete prop, WDObjet valeur)
	{
		switch (NotificationPropertyIndex.propertyIndex[prop.ordinal ()])
		{
			case 1:
				m_strMessage = valeur.getString ();
				break;
			case 2:
				m_strIcone = valeur.getString ();
				break;
			case 3:
				m_strGrandeIcone = valeur.getString ();
				break;
			case 4:
				m_strTexteDeroulant = valeur.getString ();
				break;
			case 5:
				m_strSon = valeur.getString ();
				break;
			case 6:
				m_bVibration = valeur.getBoolean ();
				break;
			case 7:
				m_bAffichageLed = valeur.getBoolean ();
				break;
			case 8:
				m_nCouleurLed = valeur.getInt ();
				break;
			case 9:
				m_strActionClic = valeur.getString ();
				break;
			case 10:
				m_bSupprimable = valeur.getBoolean ();
				break;
			case 11:
				m_bActiveApplication = valeur.getBoolean ();
				break;
			case 12:
				m_strGroupe = valeur.getString ();
				break;
			case 13:
				m_strContenu = valeur.getString ();
				break;
			case 14:
				m_nMaxJauge = valeur.getInt ();
				break;
			case 15:
				m_nValeurJauge = valeur.getInt ();
				break;
			case 16:
				m_nTypeJauge = valeur.getInt ();
				break;
			case 17:
				m_strMessageSecondaire = valeur.getString ();
				break;
			case 18:
				m_bChronometre = valeur.getBoolean ();
				break;
			case 19:
				m_nPriorite = valeur.getInt ();
				break;
			case 20:
				m_bLocale = valeur.getBoolean ();
				break;
			case 21:
				// The format object is kept and updated in place, while the category and the
				// action list are replaced by the object passed in, after checkType.
				m_format.setValeur (valeur);
				break;
			case 22:
				m_categorie = valeur.checkType (WDNotificationCategorie.class);
				break;
			case 23:
				m_nBadge = valeur.getInt ();
				break;
			case 24:
				m_actions = valeur.checkType (NotificationActionList.class);
				break;
			default:
				super.setProp (prop, valeur);
				break;
		}
	}

	@Override
	public String getString ()
	{
		return m_strMessage;
	}

	@Override
	public void setValeur (String valeur)
	{
		// Sets only the message, the same field getString returns.
		m_strMessage = valeur;
	}
}
