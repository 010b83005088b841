/*
 * Maps each EWDPropriete constant's ordinal to a small index for notification category properties.
 * The ten category properties get 1 to 10 and every other constant gets 0. For example, PROP_SON
 * gives 4 and PROP_BADGEACTIF gives 9.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

class CategoriePropertyIndex
{
	/**
	 * Sized to the full enum so any property's ordinal is a valid slot; unlisted slots keep Java's
	 * default 0.
	 */
	static final int[] propertyIndex = new int[EWDPropriete.values ().length];
	
	static
	{
		// Each assignment sits in its own try so that a constant absent from the enum at run time
		// raises NoSuchFieldError for that line only, leaving its slot at 0 without stopping class
		// initialisation.
		try { propertyIndex[EWDPropriete.PROP_IDENTIFIANT.ordinal ()] = 1; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_NOM.ordinal ()] = 2; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_DESCRIPTION.ordinal ()] = 3; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_SON.ordinal ()] = 4; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_PRIORITE.ordinal ()] = 5; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_COULEURLED.ordinal ()] = 6; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_VIBRATION.ordinal ()] = 7; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_AFFICHAGELED.ordinal ()] = 8; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_BADGEACTIF.ordinal ()] = 9; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_VISIBLESURECRANVERROUILLAGE.ordinal ()] = 10; } catch (NoSuchFieldError ex) { }
	}
}
