/*
 * Allocator for WDNotificationCategorie: each creerInstance call returns a new instance, getTypeWL
 * returns 111 and isDynamique reports false.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class NotificationCategorieAllocator implements IWDAllocateur {
    public Class getClasseWD() {
        return WDNotificationCategorie.class;
    }

    public int getTypeWL() {
        return 111;
    }

    public WDObjet creerInstance() {
        return new WDNotificationCategorie();
    }

    public boolean isDynamique() {
        return false;
    }
}
