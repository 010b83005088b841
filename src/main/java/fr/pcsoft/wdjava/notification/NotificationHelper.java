/*
 * Shows, updates and cancels Android notifications and manages the Oreo notification channels,
 * using only static methods and static state. sendNotification and updateNotification reject an id
 * of -1, build the Android notification from the WDNotification and post it under that id, while
 * cancelNotification removes it and calls onCancelled. showNotification posts a single default
 * notification under a fixed id; NotificationCancelTask can cancel it later through cancelDefault.
 * getChannelId creates each importance-level channel once and caches its id. Class initialisation
 * fills the string table and registers a NotificationProjectListener, whose project-closing hook
 * runs cancelAll.
 */
package fr.pcsoft.wdjava.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.NotificationManagerCompat;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugFlags;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.utils.SdkUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.color.ColorConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe gérant les notifications Android.
 */
public class NotificationHelper
{
	final static String zeroStringConstant = NotificationHelper.decode (prepareChars (""));
	 
	/**
	 * Identifiant de la notification par défaut
	 */
	private static final int notificationId = -5182;

	
	/**
	 * Each importance level handled by getChannelId caches its channel id here. The field stays
	 * null until that level's channel is first created; after that its id is returned without
	 * building or registering the channel again.
	 */
	private static String defaultChannelId;
	private static String channelIdLow;
	private static String channelIdSilent;
	private static String channelIdHigh;
	private static String channelIdMax;

	/**
	 * Set on the first showNotification call on Oreo or later, so the default channel is created
	 * only once per process.
	 */
	private static String channelId;

	private static BroadcastReceiver receiver;

	/**
	 * Filled once in the static block by decode. By usage, index 0 is the default channel id, 1 is
	 * passed to DebugFlags.logException, and 3, 13 and 14 are keys for
	 * MessageResources.getMessage.
	 */
	private static final String[] encodedStrings = new String[15]; 

	// Ecouteur du projet
	static
	{
		encodedStrings[0] = NotificationHelper.decode (NotificationHelper.prepareChars (""));
		encodedStrings[1] = NotificationHelper.decode (NotificationHelper.prepareChars (""));
		encodedStrings[2] = NotificationHelper.decode (NotificationHelper.prepareChars (""));
		encodedStrings[3] = NotificationHelper.decode (NotificationHelper.prepareChars (""));
		encodedStrings[4] = NotificationHelper.decode (NotificationHelper.prepareChars (""));
		encodedStrings[5] = NotificationHelper.decode (NotificationHelper.prepareChars (""));
		encodedStrings[6] = NotificationHelper.decode (NotificationHelper.prepareChars (""));
		encodedStrings[7] = NotificationHelper.decode (NotificationHelper.prepareChars (""));
		encodedStrings[8] = NotificationHelper.decode (NotificationHelper.prepareChars (""));
		encodedStrings[9] = NotificationHelper.decode (NotificationHelper.prepareChars (""));
		encodedStrings[10] = NotificationHelper.decode (NotificationHelper.prepareChars (""));
		encodedStrings[11] = NotificationHelper.decode (NotificationHelper.prepareChars (""));
		encodedStrings[12] = NotificationHelper.decode (NotificationHelper.prepareChars (""));
		encodedStrings[13] = NotificationHelper.decode (NotificationHelper.prepareChars (""));
		encodedStrings[14] = NotificationHelper.decode (NotificationHelper.prepareChars (""));
		// Registered during class initialisation, so project closing runs cancelAll as soon as any
		// static member of this class has been used.
		WDProjet.getInstance ().ajouterEcouteurProjet (new NotificationProjectListener ());
	}
	
	/**
	 * Retourne la liste des catégories de notifications du projet.
	 * @return List de WDNotificationCategorie : list de catégories de notifications
	 */
	@TargetApi (Build.VERSION_CODES.O)
	public static List<WDNotificationCategorie> listCategories ()
	{
		// Stays empty before Oreo, or when the system reports no channels, so callers never
		// receive null.
		final List<WDNotificationCategorie> categories = new ArrayList<> ();

		// Exécution uniquement si sdk >= Oreo
		if (SdkUtils.isSdkAtLeast (AndroidVersion.OREO))
		{
			// ajout des canaux existants
			List<NotificationChannel> list = WDAppManager.getContext ().getSystemService (NotificationManager.class).getNotificationChannels ();
			if (list != null && !list.isEmpty ())
			{
				for (NotificationChannel channel : list)
				{
					categories.add (WDNotificationCategorie.fromChannel (channel));
				}
			}
		}
		
		return categories;
	}

	/**
	 * Méthode de notification à partir d'associée au WL.
	 */
	@TargetApi (Build.VERSION_CODES.O)
	public static final void showNotification (int couleur, int duree, boolean flashLentEtVibration)
	{
		try
		{
			NotificationManagerCompat notificationManager = getNotificationManager ();
			// Removes any earlier default notification first, so only one notification exists
			// under notificationId at a time.
			notificationManager.cancel (notificationId);

			Notification notification;
			final Notification.Builder notificationBuilder = new Notification.Builder (WDAppManager.getContext ());
			notificationBuilder.setSmallIcon (WDProjet.getInstance ().getIdIconeApplication ()).setWhen (System.currentTimeMillis ()).setAutoCancel (true).setDefaults (Notification.DEFAULT_SOUND);
			
			// Passes 300 ms on and 300 ms off to make the LED flash; the other branch passes an
			// off time of 0.
			if (flashLentEtVibration)
				notificationBuilder.setLights (ColorConverter.toAndroidColor (couleur), 300, 300);
			else
				notificationBuilder.setLights (ColorConverter.toAndroidColor (couleur), 300, 0);
			
			// Solution pour Oreo...
			if (SdkUtils.isSdkAtLeast (AndroidVersion.OREO))
			{
				// The channel is created only on the first call. Later calls reuse its id, so the
				// LED colour applied to the channel is the one from that first call.
				if (channelId == null)
				{
					channelId = encodedStrings[0];
					NotificationChannel channel = new NotificationChannel (channelId, encodedStrings[2], NotificationManager.IMPORTANCE_MIN);
					channel.setLightColor (ColorConverter.toAndroidColor (couleur));
					channel.enableLights (true);
					WDAppManager.getContext ().getSystemService (NotificationManager.class).createNotificationChannel (channel);
				}
				
				notificationBuilder.setChannelId (channelId);
			}
			// build() is used from Jelly Bean on; older versions fall back to getNotification().
			if (SdkUtils.isSdkAtLeast (AndroidVersion.JELLY_BEAN))
				notification = notificationBuilder.build ();
			else
				notification = notificationBuilder.getNotification ();
			
			notificationManager.notify (notificationId, notification);

			// Si une durée max est demandée
			if (duree > 0)
			{
				// Handler() binds to the calling thread's Looper, so this call needs a thread that
				// has one. After duree milliseconds, NotificationCancelTask calls cancelDefault.
				new Handler ().postDelayed (new NotificationCancelTask (), duree);
			}

		}
		catch (NotificationException e)
		{
			DebugFlags.logException (encodedStrings[1], e);
		}
	}

	// Annule la notification par défaut.
	public final static void cancelDefault ()
	{
		try
		{
			getNotificationManager ().cancel (notificationId);
		}
		catch (NotificationException e)
		{
			DebugFlags.logException (encodedStrings[1], e);
		}
	}
	
	/**
	 * Envoi d'une notification.
	 */
	public static final void sendNotification (WDNotification notification) throws NotificationException
	{
		int id = notification.getId ();
		// An id of -1 means the notification has no usable id, so nothing is posted.
		if (id == -1)
			throw new NotificationException (MessageResources.getMessage (encodedStrings[14]));

		// On récupère le manager pré-Oréo
		NotificationManagerCompat notificationManager = getNotificationManager ();

		// création
		Notification n = notification.buildNotification (-1);

		// Notification id 525 is marked FLAG_NO_CLEAR so the user cannot swipe it away;
		// cancelNotification also returns early for this id.
		if (id == 525)
		{
			// FLAG_NO_CLEAR
			n.flags |= Notification.FLAG_NO_CLEAR;
		}

		// envoi : on envoi la notification...
		notificationManager.notify (notification.getId (), n);
	}

	/**
	 * Suppression logique d'un channel de notification.
	 * @param id : identifiant du canal
	 * @throws NotificationException En cas d'erreur
	 */
	@TargetApi (Build.VERSION_CODES.O)
	public static void deleteChannel (String id) throws NotificationException
	{
		NotificationManager manager = WDAppManager.getContext ().getSystemService (NotificationManager.class); 
		NotificationChannel channel = manager.getNotificationChannel (id);
		// Reports an unknown channel as an error, with the id in the message, instead of deleting
		// nothing silently.
		if (channel == null)
			throw new NotificationException (MessageResources.getMessage (encodedStrings[3], id));
		manager.deleteNotificationChannel (id);
	}

	/**
	 * Méthode statique fournissant un notification manager.
	 */
	private static final NotificationManagerCompat getNotificationManager () throws NotificationException
	{
		// On récupère le manager pré-Oréo
		NotificationManagerCompat notificationManager = NotificationManagerCompat.from (WDAppManager.getContext ());
		// The null check turns a missing manager into a NotificationException; callers such as
		// showNotification and cancelDefault catch it and log it.
		if (notificationManager == null)
		{
			throw new NotificationException (MessageResources.getMessage (encodedStrings[13]));
		}

		return notificationManager;
	}

	/**
	 * Annulation de la notification.
	 */
	public static final void cancelNotification (WDNotification notification) throws NotificationException
	{
		int id = notification.getId ();
		// Returns silently for id 525, so that notification is neither cancelled nor reported as
		// cancelled here.
		if (id == 525)
			return;
		if (id == -1)
			throw new NotificationException (MessageResources.getMessage (encodedStrings[14]));
		getNotificationManager ().cancel (notification.getId ());
		// onCancelled is called only after the system cancel succeeds; a -1 id throws before
		// reaching it.
		notification.onCancelled ();
	}

	/**
	 * Renvoie l'id du channel de notification à utiliser pour une nécéssité donnée.
	 * 
	 * @param notification : notification concernée
	 * @return String : id du canal de notification
	 */
	@TargetApi (Build.VERSION_CODES.O)
	public static String getChannelId (WDNotification notification)
	{
		// Before Oreo there are no channels, and the method falls through to return an empty
		// string.
		if (SdkUtils.isSdkAtLeast (AndroidVersion.OREO))
		{
			// Si la notification à associée à une catégorie, alors on utilise cette categorie
			NotificationChannel channel;
			WDNotificationCategorie cat = notification.getCategorie ();
			if (cat != null)
			{
				// A notification with a category always builds its channel from that category and
				// registers it on every call; the cached per-importance ids below are not used.
				channel = cat.toChannel ();
			}
			else
			// Sinon, on utilise la propriété importance
			{
				String id;
				String nom;
				int imp;
				
				// Importance selects the channel: -2 silent with IMPORTANCE_MIN, -1 low, 1 high, 2
				// max with IMPORTANCE_HIGH, and any other value the default channel. For example,
				// the first call with importance 1 stores channelIdHigh and creates the channel; a
				// second call returns channelIdHigh at once.
				switch (notification.getImportance ())
				{
					case -1:
						if (channelIdLow != null)
							return channelIdLow;
						channelIdLow = encodedStrings[4];
						id = channelIdLow;
						nom = MessageResources.getString (encodedStrings[12]);
						imp = NotificationManager.IMPORTANCE_LOW;
						break;

					case 2:
						if (channelIdMax != null)
							return channelIdMax;
						channelIdMax = encodedStrings[10];
						id = channelIdMax;
						nom = MessageResources.getString (encodedStrings[6]);
						imp = NotificationManager.IMPORTANCE_HIGH;
						break;

					case 1:
						if (channelIdHigh != null)
							return channelIdHigh;
						channelIdHigh = encodedStrings[10];
						id = channelIdHigh;
						nom = MessageResources.getString (encodedStrings[7]);
						imp = NotificationManager.IMPORTANCE_HIGH;
						break;

					case -2:
						if (channelIdSilent != null)
							return channelIdSilent;
						channelIdSilent = encodedStrings[11];
						id = channelIdSilent;
						nom = MessageResources.getString (encodedStrings[8]);
						imp = NotificationManager.IMPORTANCE_MIN;
						break;

					default:
						if (defaultChannelId != null)
							return defaultChannelId;
						defaultChannelId = encodedStrings[9];
						id = defaultChannelId;
						nom = MessageResources.getString (encodedStrings[5]);
						imp = NotificationManager.IMPORTANCE_DEFAULT;
						break;
				}

				// The LED, vibration and sound settings come from the notification that first
				// triggers creation of this level's channel. Later notifications at the same level
				// reuse the channel unchanged.
				channel = new NotificationChannel (id, nom, imp);
				channel.setLightColor (notification.getLedColor ());
				channel.enableLights (notification.isLedEnabled ());
				channel.enableVibration (notification.isVibrationEnabled ());
				// Without a sound URI, the channel keeps the system's default sound settings.
				Uri sound = notification.getSound ();
				if (sound != null)
				{
					channel.setSound (sound, new AudioAttributes.Builder ().setContentType (AudioAttributes.CONTENT_TYPE_SONIFICATION).setLegacyStreamType (AudioManager.STREAM_NOTIFICATION).setUsage (AudioAttributes.USAGE_NOTIFICATION_EVENT).build ());
				}

			}
			
			// Création du canal
			NotificationManager manager = WDAppManager.getContext ().getSystemService (NotificationManager.class);
			manager.createNotificationChannel (channel);
			
			return channel.getId ();
		}

		// Reached only before Oreo, where the builder ignores channel ids.
		return "";
	}

	static final void cancelAll ()
	{
		// Manager errors are ignored so that the receiver below is still unregistered during
		// project closing.
		try
		{
			getNotificationManager ().cancelAll ();
		}
		catch (NotificationException e)
		{
			// Erreur ignorée
		}
		// Null after unregistering, so a second cancelAll does not unregister the same receiver
		// twice.
		if (receiver != null)
		{
			WDAppManager.getContext ().unregisterReceiver (receiver);
			receiver = null;
		}
	}
	
	/**
	 * Mise à jour d'une notification.
	 */
	public static final void updateNotification (WDNotification notification) throws NotificationException
	{
		// An update simply re-posts under the same id, which replaces the displayed notification;
		// an id of -1 throws instead.
		if (notification.getId () != -1)
		{
			sendNotification (notification);
			return;
		}

		throw new NotificationException (MessageResources.getMessage (encodedStrings[14]));
	}
	
	/**
	 * Fonction privée de décodage simple
	 */
	private static String decode (char strChars[])
	{
		// XORs each character in place with a key chosen by its position modulo 5, so the key
		// pattern repeats every five characters. The array passed in is modified.
		for (int i = 0, l = strChars.length; i < l; ++i)
		{ 
			switch (i % 5 )
			{ 
				case 0: strChars[i] ^= 0x37; 
					break; 
				case 1: strChars[i] ^= 0x6d; 
					break; 
				case 2: strChars[i] ^= 0x30; 
					break; 
				case 3: strChars[i] ^= 0x3b; 
					break; 
				default: strChars[i] ^= 0x51;	
					break; 
			}
		}
		// intern() makes equal decoded strings share a single instance.
		return new String(strChars).intern ();
	}

	private static char[] prepareChars (String str)
	{
		char strChars[] = str.toCharArray ();
		// Si la chaîne comporte un seul caractère
		if (strChars.length == 1)
		{
			 strChars[0] ^= 0x51;
		}
		
		return strChars;
	}
}
