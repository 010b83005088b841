/*
 * Checks the notification layer against Robolectric's notification manager. It covers posting,
 * updating and cancelling WL notifications, the project's default notification, channels built
 * from categories, and parcel round trips. Each test starts the application in demarrer, then
 * reads what was posted through the shadow of the system NotificationManager. remplie fills a
 * notification so that each simple property carries its own index, letting each assertion tell
 * which property reached which Android field. memesProprietes compares two objects property by
 * property through an index table.
 */
package fr.pcsoft.wdjava.notification;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.drawable.Icon;
import android.os.Looper;
import android.os.Parcel;

import com.cyrolia.mezouza_travel.R;
import com.cyrolia.mezouza_travel.wdgen.Appli;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest
{
	/**
	 * The real manager is used for channels, and its shadow for the notifications posted under
	 * each id.
	 */
	private NotificationManager manager;
	private ShadowNotificationManager shadow;

	@Before
	public void demarrer()
	{
		Appli.demarrer();
		manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		shadow = shadowOf(manager);
	}

	// Chaque propriété simple (index 1 à 20) vaut son index, sauf SUPPRIMABLE, TYPEJAUGE et PRIORITE
	private static WDNotification remplie(int id)
	{
		// Filling a new notification for every test keeps the shared values apart from other
		// tests' ids.
		WDNotification n = new WDNotification(id);
		for (EWDPropriete p : EWDPropriete.values())
		{
			// The index table maps each property's ordinal to its notification index, and 0 means
			// the property does not belong to notifications.
			int i = NotificationPropertyIndex.propertyIndex[p.ordinal()];
			if (i != 0 && i < 21)
			{
				// Indices 10, 16 and 19 get 0, 1 and -2 instead of their index, so those
				// properties hold values they accept.
				n.setProp(p, i == 10 ? "0" : i == 16 ? "1" : i == 19 ? "-2" : String.valueOf(i));
			}
		}
		n.setProp(EWDPropriete.PROP_FORMAT, WDNotificationFormat.TEXTE_LONG);
		n.setProp(EWDPropriete.PROP_BADGE, 4);
		((NotificationActionList) n.getProp(EWDPropriete.PROP_ACTIONSUPPLEMENTAIRE)).ajouter(new WDChaineU("Ouvrir"));
		return n;
	}

	private static void memesProprietes(int[] index, WDObjet a, WDObjet b)
	{
		for (EWDPropriete p : EWDPropriete.values())
		{
			// Only properties with a non-zero index are compared, as strings. The action list and
			// the category are objects and are compared on their own.
			if (index[p.ordinal()] != 0 && p != EWDPropriete.PROP_ACTIONSUPPLEMENTAIRE && p != EWDPropriete.PROP_CATEGORIE)
			{
				assertEquals(p.name(), a.getProp(p).getString(), b.getProp(p).getString());
			}
		}
	}

	private static WDNotificationCategorie categorie(String id)
	{
		WDNotificationCategorie c = new WDNotificationCategorie();
		c.setProp(EWDPropriete.PROP_IDENTIFIANT, id);
		c.setProp(EWDPropriete.PROP_NOM, "Voyages");
		c.setProp(EWDPropriete.PROP_DESCRIPTION, "Départs");
		c.setProp(EWDPropriete.PROP_SON, "content://media/internal/audio/media/3");
		c.setProp(EWDPropriete.PROP_PRIORITE, 1);
		// Priority 1 becomes IMPORTANCE_HIGH on the channel built from this category, as canal
		// checks.
		c.setProp(EWDPropriete.PROP_COULEURLED, 0x00FF00);
		c.setProp(EWDPropriete.PROP_VIBRATION, true);
		c.setProp(EWDPropriete.PROP_AFFICHAGELED, true);
		c.setProp(EWDPropriete.PROP_BADGEACTIF, false);
		c.setProp(EWDPropriete.PROP_VISIBLESURECRANVERROUILLAGE, false);
		return c;
	}

	@Test
	public void notificationParDefaut()
	{
		// The first and last bytes of the LED colour are swapped and full alpha is added, so
		// 0x0000FF gives 0xFFFF0000. A true last argument gives an off time of 300 ms.
		NotificationHelper.showNotification(0x0000FF, 0, true);
		Notification n = shadow.getNotification(-5182);
		assertEquals(R.drawable.mezouza_2, n.getSmallIcon().getResId());
		assertEquals(0xFFFF0000, n.ledARGB);
		assertEquals(300, n.ledOffMS);

		// A duration of 1000 ms cancels the notification through the main looper once the full
		// time has passed: it is still there at 999 and gone at 1000.
		NotificationHelper.showNotification(0x0000FF, 1000, false);
		assertEquals(0, shadow.getNotification(-5182).ledOffMS);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
		assertNotNull(shadow.getNotification(-5182));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertNull(shadow.getNotification(-5182));

		// A zero duration keeps the default notification until cancelDefault removes it.
		NotificationHelper.showNotification(0, 0, false);
		NotificationHelper.cancelDefault();
		assertEquals(0, shadow.size());
	}

	@Test
	public void notificationsWL()
	{
		WDNotification wl = remplie(7);
		NotificationHelper.sendNotification(wl);
		Notification n = shadow.getNotification(7);
		// Each expected value names its source index. Text is property 1, ticker 4, sub text 17,
		// big text 13 (format TEXTE_LONG), group 12, progress maximum 14 and progress 15. The
		// priority -2 maps to PRIORITY_MIN and the badge maps to number.
		assertEquals("1", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("4", n.tickerText.toString());
		assertEquals("17", n.extras.getString(Notification.EXTRA_SUB_TEXT));
		assertEquals("13", n.extras.getString(Notification.EXTRA_BIG_TEXT));
		assertEquals("12", n.getGroup());
		assertEquals(14, n.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
		assertEquals(15, n.extras.getInt(Notification.EXTRA_PROGRESS));
		assertTrue(n.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER));
		assertEquals(Notification.PRIORITY_MIN, n.priority);
		assertEquals(4, n.number);
		// Colour 8 lands in the red byte, 0xFF080000, by the same byte swap as the default
		// notification.
		assertEquals(0xFF080000, n.ledARGB);
		assertEquals(Notification.DEFAULT_VIBRATE, n.defaults & Notification.DEFAULT_VIBRATE);
		assertNotEquals(0, n.flags & Notification.FLAG_ONGOING_EVENT);
		assertNotEquals(0, n.flags & Notification.FLAG_LOCAL_ONLY);
		assertNotNull(n.contentIntent);
		assertEquals("Ouvrir", n.actions[0].title.toString());
		// The small icon and the sound are built from the text of properties 2 and 5.
		assertEquals("2", n.getSmallIcon().getUriString());
		assertEquals("5", n.sound.toString());

		// Assigning a string to the notification replaces its content, and updateNotification
		// reposts it under the same id.
		wl.setValeur("Arrivée");
		NotificationHelper.updateNotification(wl);
		assertEquals("Arrivée", shadow.getNotification(7).extras.getString(Notification.EXTRA_TEXT));

		NotificationHelper.cancelNotification(wl);
		assertNull(shadow.getNotification(7));
		// Cancelling also empties the extra action list.
		assertEquals(0, wl.getProp(EWDPropriete.PROP_ACTIONSUPPLEMENTAIRE).getProp(EWDPropriete.PROP_OCCURRENCE).getInt());

		// A negative id is rejected both on send and on update.
		assertThrows(NotificationException.class, () -> NotificationHelper.sendNotification(new WDNotification(-1)));
		assertThrows(NotificationException.class, () -> NotificationHelper.updateNotification(new WDNotification(-1)));
		WDNotification permanente = new WDNotification(525);
		NotificationHelper.sendNotification(permanente);
		NotificationHelper.cancelNotification(permanente);
		// After cancelNotification, notification 525 is still posted and carries FLAG_NO_CLEAR.
		assertNotEquals(0, shadow.getNotification(525).flags & Notification.FLAG_NO_CLEAR);
	}

	@Test
	public void formatsListeEtImage()
	{
		WDNotification wl = new WDNotification(12);
		wl.setProp(EWDPropriete.PROP_FORMAT, WDNotificationFormat.LISTE);
		wl.setProp(EWDPropriete.PROP_CONTENU, "Paris\r\nJérusalem");
		// buildNotification builds without posting, and LISTE splits the content on CRLF into one
		// line each.
		assertEquals(2, wl.buildNotification(-1).extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES).length);
		wl.setProp(EWDPropriete.PROP_FORMAT, WDNotificationFormat.IMAGE);
		wl.setProp(EWDPropriete.PROP_CONTENU, "/sdcard/carte.png");
		// IMAGE turns the content path into the URI of the big picture's icon.
		assertEquals("/sdcard/carte.png", ((Icon) wl.buildNotification(-1).extras.getParcelable(Notification.EXTRA_PICTURE_ICON)).getUriString());
	}

	@Test
	public void canal()
	{
		WDNotification wl = new WDNotification(8);
		wl.setProp(EWDPropriete.PROP_CATEGORIE, categorie("voyages"));
		NotificationHelper.sendNotification(wl);
		// With a category, the channel id is the category's identifier.
		assertEquals("voyages", shadow.getNotification(8).getChannelId());
		assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("voyages").getImportance());

		// Sans catégorie : le canal de l'importance, créé une fois (seul ce test demande l'importance -1)
		WDNotification discrete = new WDNotification(9);
		// Without a category the channel follows the priority: -1 gives IMPORTANCE_LOW, and the
		// vibration setting reaches the channel.
		discrete.setProp(EWDPropriete.PROP_PRIORITE, -1);
		discrete.setProp(EWDPropriete.PROP_VIBRATION, true);
		assertEquals("", NotificationHelper.getChannelId(discrete));
		assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("").getImportance());
		assertTrue(manager.getNotificationChannel("").shouldVibrate());
	}

	@Test
	public void categories()
	{
		WDNotificationCategorie c = categorie("depart");
		// A category turned into a channel and back keeps every category property.
		memesProprietes(CategoriePropertyIndex.propertyIndex, c, WDNotificationCategorie.fromChannel(c.toChannel()));

		manager.createNotificationChannel(c.toChannel());
		// listCategories reads the channels the manager holds, including one created directly.
		assertEquals("depart", NotificationHelper.listCategories().get(0).getString());
		NotificationHelper.deleteChannel("depart");
		assertTrue(NotificationHelper.listCategories().isEmpty());
		// Deleting a channel that no longer exists throws.
		assertThrows(NotificationException.class, () -> NotificationHelper.deleteChannel("depart"));
	}

	@Test
	public void finDuProjet()
	{
		NotificationHelper.sendNotification(new WDNotification(10));
		NotificationHelper.showNotification(0, 0, false);
		// Started activities are drained until the first window, since that window must be reached
		// before it is closed.
		Activity a = Appli.suivante();
		while (!"FEN_Mezouza_Travel".equals(a.getTitle().toString()))
		{
			a = Appli.suivante();
		}
		// Closing the first window ends the project, which removes both the WL notification and
		// the default one.
		WDAPIFenetre.ferme(new WDChaineU("FEN_Mezouza_Travel"), new WDChaineU(""));
		assertEquals(0, shadow.size());
	}

	@Test
	public void parcelles()
	{
		WDNotification wl = remplie(11);
		// A category is added so the parcel also carries a nested object.
		wl.setProp(EWDPropriete.PROP_CATEGORIE, categorie("cat"));
		Parcel p = Parcel.obtain();
		wl.writeToParcel(p, 0);
		// The parcel is rewound so the copy is read from the start of what was written.
		p.setDataPosition(0);
		WDNotification copie = WDNotification.CREATOR.createFromParcel(p);
		memesProprietes(NotificationPropertyIndex.propertyIndex, wl, copie);
		memesProprietes(CategoriePropertyIndex.propertyIndex, wl.getCategorie(), copie.getCategorie());
		Parcel q = Parcel.obtain();
		copie.writeToParcel(q, 0);
		// Writing the copy gives the very same bytes, so the round trip loses nothing, the
		// category included.
		assertArrayEquals(p.marshall(), q.marshall());
	}
}
