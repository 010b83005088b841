package fr.pcsoft.wdjava.notification;

import android.app.Notification;

/**
 * Interface permettant de definir ce qui peut fournir une notification.
 *
 */
public interface NotificationBuilderSource
{
	/**
	 * Methode renvoyant l'id WL de l'objet
	 * @return int
	 */
	int getId ();
	
	/**
	 * Methode creant la notification associee a cet element.
	 * @return Notification : Notification Android
	 */
	Notification buildNotification (int maxPriority);
}
