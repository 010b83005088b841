package fr.pcsoft.wdjava.notification;

/**
 * Runnable simple permettant de définir la tache d'annulation des notifications après un delai donné
 */
final class NotificationCancelTask implements Runnable
{
	/**
	 * Methode appelee lors du lancement de la tache
	 */
	public void run ()
	{
		NotificationHelper.cancelDefault ();
	}
}
