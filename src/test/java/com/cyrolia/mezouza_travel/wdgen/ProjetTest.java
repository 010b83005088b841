/*
 * Checks how the project starts and how its windows open and close under Robolectric.
 * Appli.demarrer runs the project start. Appli.suivante hands back the activities it started, one
 * at a time, and null once none are left, so each test reads windows in the order they opened. The
 * project's window getters are reached by reflection and only answer while their window is open.
 */
package com.cyrolia.mezouza_travel.wdgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProjetTest
{
	@Test
	public void offlineStartSetsLevelAndMessageThenOpensTheFirstWindow()
	{
		Context context = RuntimeEnvironment.getApplication();
		// With no active network the start takes its offline branch, which sets the level, message
		// and identifier checked below.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Appli.demarrer();
		assertEquals(6, GWDPMEZOUZA_TRAVEL.vWD_gnNiveauApplication.getInt());
		assertEquals("MEZOUZA TRAVEL a besoin d'une connexion internet pour fonctionner.", GWDPMEZOUZA_TRAVEL.vWD_gsMessage.getString());
		assertEquals("ANONYME", GWDPMEZOUZA_TRAVEL.vWD_gsIdentifiant.getString());
		Activity premiere = Appli.suivante();
		assertTrue(premiere instanceof GWDFFEN_Mezouza_Travel.WDActiviteFenetre);
		assertEquals("FEN_Mezouza_Travel", premiere.getTitle());
		assertSame(GWDPMEZOUZA_TRAVEL.ms_Project.mWD_FEN_Mezouza_Travel, GWDPMEZOUZA_TRAVEL.ms_Project.getFEN_Mezouza_Travel());
		// Offline, only the first window is started and nothing else is queued.
		assertNull(Appli.suivante());
	}

	@Test
	public void infoOpensTheMessageBoxWithTheAppNameAndClosesWithOk()
	{
		Appli.demarrer();
		Appli.suivante();
		// info titles the box with the application name and shows only OK. Clicking OK returns 1,
		// closes the box and finishes its activity.
		WDAPIDialogue.info("Bonjour");
		assertTrue(Appli.suivante() instanceof GWDFWinDevMobileMessageBox.WDActiviteFenetre);
		GWDFWinDevMobileMessageBox boite = GWDPMEZOUZA_TRAVEL.ms_Project.getWinDevMobileMessageBox();
		assertEquals("MEZOUZA TRAVEL", boite.mWD_LIB_Titre.getString());
		assertEquals("Bonjour", boite.mWD_LIB_INFO.getString());
		assertTrue(boite.mWD_BTN_OK.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertFalse(boite.mWD_BTN_OUI.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		boite.mWD_BTN_OK.getVue().performClick();
		assertEquals(1, boite.getProp(EWDPropriete.PROP_VALEURRENVOYEE).getInt());
		assertFalse(boite.isOuverte());
		assertTrue(boite.getActivite().isFinishing());
	}

	@Test
	public void eachWindowOpensThroughItsActivityAndItsGetterNeedsItOpen() throws Exception
	{
		Appli.demarrer();
		GWDPMEZOUZA_TRAVEL projet = GWDPMEZOUZA_TRAVEL.ms_Project;
		// Every window of the project by name. Each one's getter is "get" followed by this exact
		// name, which the reflective calls below rely on.
		String[] noms = {"FEN_Mezouza_Travel", "FEN_VOEUX", "FEN_PARCHEMIN", "FEN_CONTACT_FICHE", "FEN_PRIERES", "FEN_ACHAT", "FEN_Message", "FEN_Enregistrement", "FEN_NEW_MESSAGE", "WinDevMobileDialogBox"};
		for (String nom : noms)
		{
			WDFenetre fenetre = projet.getFenetre(nom);
			// No parameters are passed, so each window opens with its defaults.
			projet.ouvrirFenetre(fenetre, null);
			Activity activite;
			// Earlier activities may still be queued, so activities are drained until one whose
			// class is the window's nested WDActiviteFenetre.
			do
			{
				activite = Appli.suivante();
			}
			while (activite.getClass() != Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre"));
			assertEquals(nom, activite.getTitle());
			// While the window is open, its getter returns the very instance that getFenetre found
			// by name.
			assertSame(fenetre, projet.getClass().getMethod("get" + nom).invoke(projet));
			WDAPIFenetre.ferme(new WDChaineU(nom), new WDEntier4(3));
			// Once the window is closed, its getter throws a WDException, which reflection wraps
			// in InvocationTargetException.
			try
			{
				projet.getClass().getMethod("get" + nom).invoke(projet);
				fail(nom + " is closed");
			}
			catch (java.lang.reflect.InvocationTargetException e)
			{
				assertTrue(e.getCause() instanceof WDException);
			}
		}
		// FI_LISTE_CONACT is not in the list above and has no activity.
		assertNull(projet.getFI_LISTE_CONACT().getActivite());
	}
}
