/*
 * Maps each EWDPropriete constant's ordinal to an index for notification properties, using the
 * same pattern as CategoriePropertyIndex. The twenty-four properties listed get 1 to 24, and every
 * other constant reads 0. The two tables are independent: PROP_SON gives 5 here but 4 in the
 * category table, and PROP_PRIORITE gives 19 here but 5 there. Each assignment catches
 * NoSuchFieldError, so a constant missing at run time leaves its slot at 0 without stopping class
 * initialisation.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

class NotificationPropertyIndex
{
	/**
	 * Sized to the full enum, so looking up any constant's ordinal stays in bounds.
	 */
	static final int[] propertyIndex = new int[EWDPropriete.values ().length];
	
	static
	{
		try { propertyIndex[EWDPropriete.PROP_MESSAGE.ordinal ()] = 1; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_ICONE.ordinal ()] = 2; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_GRANDEICONE.ordinal ()] = 3; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_TEXTEDEROULANT.ordinal ()] = 4; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_SON.ordinal ()] = 5; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_VIBRATION.ordinal ()] = 6; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_AFFICHAGELED.ordinal ()] = 7; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_COULEURLED.ordinal ()] = 8; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_ACTIONCLIC.ordinal ()] = 9; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_SUPPRIMABLE.ordinal ()] = 10; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_ACTIVEAPPLICATION.ordinal ()] = 11; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_GROUPE.ordinal ()] = 12; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_CONTENU.ordinal ()] = 13; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_MAXJAUGE.ordinal ()] = 14; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_VALEURJAUGE.ordinal ()] = 15; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_TYPEJAUGE.ordinal ()] = 16; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_MESSAGESECONDAIRE.ordinal ()] = 17; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_CHRONOMETRE.ordinal ()] = 18; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_PRIORITE.ordinal ()] = 19; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_LOCALE.ordinal ()] = 20; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_FORMAT.ordinal ()] = 21; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_CATEGORIE.ordinal ()] = 22; } catch (NoSuchFieldError ex) { }
		try { propertyIndex[EWDPropriete.PROP_BADGE.ordinal ()] = 23; } catch (NoSuchFieldError ex) { }
		// PROP_ACTIONSUPPLEMENTAIRE gets the highest index, 24; a new property needs its own line
		// with a new number.
		try { propertyIndex[EWDPropriete.PROP_ACTIONSUPPLEMENTAIRE.ordinal ()] = 24; } catch (NoSuchFieldError ex) { }
	}
}
