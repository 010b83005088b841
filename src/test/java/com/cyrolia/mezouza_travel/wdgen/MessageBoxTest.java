/*
 * Drives the project's single message box window through its open parameters and checks which
 * buttons it shows, what it returns and how it sizes and places itself. Each test starts the
 * application. ouvrir then opens the shared box with a title, a text, a type and a button number,
 * and waits until the box's own activity has started, so its controls can be read straight after.
 * The helpers visible and prop read a property of a window or control as a boolean or an integer.
 */
package com.cyrolia.mezouza_travel.wdgen;

import static org.junit.Assert.*;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageBoxTest
{
	private static GWDFWinDevMobileMessageBox ouvrir(String texte, int type, int bouton)
	{
		// The box is one instance held by the project, so every call reopens the same object and
		// replaces whatever an earlier call set on it.
		GWDFWinDevMobileMessageBox boite = GWDPMEZOUZA_TRAVEL.ms_Project.mWD_WinDevMobileMessageBox;
		GWDPMEZOUZA_TRAVEL.ms_Project.ouvrirFenetre(boite, new WDObjet[]{new WDChaineU("Titre"), new WDChaineU(texte), new WDEntier4(type), new WDEntier4(bouton)});
		// Activities started earlier, such as the first window, are skipped until the box's own
		// activity comes, so its controls are laid out by the time they are read.
		while (!(Appli.suivante() instanceof GWDFWinDevMobileMessageBox.WDActiviteFenetre))
		{
		}
		return boite;
	}

	private static boolean visible(WDChamp champ)
	{
		return champ.getProp(EWDPropriete.PROP_VISIBLE).getBoolean();
	}

	private static int prop(WDObjet objet, EWDPropriete propriete)
	{
		return objet.getProp(propriete).getInt();
	}

	@Test
	public void eachTypeShowsItsButtonsAndDefaultValue()
	{
		Appli.demarrer();
		String[] boutons = {"OK", "OK", "OUI NON", "OUI NON ANNULER", "OK", "OUI NON"};
		// These are the initial returned values per type and match the close codes of the next
		// test: 1 for OK, 7 for NON and 2 for ANNULER.
		int[] defauts = {1, 1, 7, 2, 1, 7};
		for (int type = 0; type <= 5; type++)
		{
			GWDFWinDevMobileMessageBox b = ouvrir("Texte", type, 1);
			// Visible buttons are joined in a fixed order and trimmed, so one string comparison
			// checks the whole set.
			String vus = ((visible(b.mWD_BTN_OK) ? "OK " : "") + (visible(b.mWD_BTN_OUI) ? "OUI " : "") + (visible(b.mWD_BTN_NON) ? "NON " : "") + (visible(b.mWD_BTN_ANNULER) ? "ANNULER" : "")).trim();
			assertEquals("type " + type, boutons[type], vus);
			assertEquals("type " + type, defauts[type], prop(b, EWDPropriete.PROP_VALEURRENVOYEE));
			int largeur = prop(b, EWDPropriete.PROP_LARGEUR);
			// The button row is right-aligned 4 from the edge. One button is 128 wide, two are 128
			// wide with a 6 gap (128*2+6 = 262), and three are 86 wide with two 6 gaps (86*3+12 =
			// 270). The first visible button, OK or OUI, starts at that x.
			int x = type == 3 ? largeur - (86 * 3 + 12) - 4 : type == 2 || type == 5 ? largeur - 262 - 4 : largeur - 128 - 4;
			assertEquals("type " + type, x, prop(visible(b.mWD_BTN_OK) ? b.mWD_BTN_OK : b.mWD_BTN_OUI, EWDPropriete.PROP_X));
		}
		// After the loop the last type opened is 5, whose OUI and NON buttons carry the labels OK
		// and Annuler.
		GWDFWinDevMobileMessageBox b = GWDPMEZOUZA_TRAVEL.ms_Project.mWD_WinDevMobileMessageBox;
		assertEquals("OK", b.mWD_BTN_OUI.getString());
		assertEquals("Annuler", b.mWD_BTN_NON.getString());
		// The last argument picks the button that comes first: 3 makes ANNULER the first control,
		// placed 86 + 6 to the right of NON.
		b = ouvrir("Texte", 3, 3);
		assertEquals(86, prop(b.mWD_BTN_ANNULER, EWDPropriete.PROP_LARGEUR));
		assertEquals(prop(b.mWD_BTN_NON, EWDPropriete.PROP_X) + 86 + 6, prop(b.mWD_BTN_ANNULER, EWDPropriete.PROP_X));
		assertSame(b.mWD_BTN_ANNULER, b.getChampPremier());
	}

	@Test
	public void eachButtonClosesWithItsCodeAndTheFirstCloseWins()
	{
		Appli.demarrer();
		Object[][] cas = {{5, "OUI", 1}, {2, "OUI", 6}, {2, "NON", 7}, {3, "ANNULER", 2}};
		for (Object[] c : cas)
		{
			GWDFWinDevMobileMessageBox b = ouvrir("Texte", (Integer) c[0], 1);
			WDChamp bouton = c[1].equals("OUI") ? b.mWD_BTN_OUI : c[1].equals("NON") ? b.mWD_BTN_NON : b.mWD_BTN_ANNULER;
			bouton.getVue().performClick();
			assertFalse(b.isOuverte());
			assertEquals("type " + c[0] + " " + c[1], c[2], prop(b, EWDPropriete.PROP_VALEURRENVOYEE));
		}
	}

	@Test
	public void theBoxSizesItselfToItsText()
	{
		Appli.demarrer();
		GWDFWinDevMobileMessageBox b = ouvrir("OK", 0, 1);
		// With a two-letter text the info label takes the title's width plus 18 + 20.
		int titre = WDAPIDivers.texteLargeur(b.mWD_LIB_Titre, "Titre", 2).getInt() + 18 + 20;
		assertEquals(titre, prop(b.mWD_LIB_INFO, EWDPropriete.PROP_LARGEUR));
		// Even with the 39 margin (315 - 276) added, this stays under the one-button minimum of
		// 128 + 20, so the box is 148 wide.
		assertTrue(titre + 315 - 276 < 128 + 20);
		assertEquals(128 + 20, prop(b, EWDPropriete.PROP_LARGEUR));
		assertEquals(180, prop(b, EWDPropriete.PROP_HAUTEUR));
		StringBuilder long_ = new StringBuilder();
		for (int i = 0; i < 200; i++)
		{
			long_.append("mot ");
		}
		// A long text caps the label at 276 wide and the box at 315. The label grows to 440 high,
		// and the box grows by that amount over 32: 180 + 408 = 588.
		b = ouvrir(long_.toString(), 0, 1);
		assertEquals(276, prop(b.mWD_LIB_INFO, EWDPropriete.PROP_LARGEUR));
		assertEquals(315, prop(b, EWDPropriete.PROP_LARGEUR));
		assertEquals(440, prop(b.mWD_LIB_INFO, EWDPropriete.PROP_HAUTEUR));
		assertEquals(180 + 440 - 32, prop(b, EWDPropriete.PROP_HAUTEUR));
	}
}
