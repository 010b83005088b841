/*
 * Checks the app's data layer under Robolectric. Each test prepares the profile file or the
 * database, starts the app through Appli.demarrer, then calls the global procedures and reads the
 * tables straight from the app's SQLiteDatabase. lire flattens any query result into one string,
 * so a whole table is compared with a single assertEquals.
 */
package com.cyrolia.mezouza_travel.wdgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class DonneesTest
{
	private static SQLiteDatabase base()
	{
		// Reads go through the app's own connection, so they see what the procedures wrote; every
		// test starts the app before reading.
		return ((WDHF_Connexion) GWDPMEZOUZA_TRAVEL.vWD_MezouzaConnect).getBase();
	}

	private static String lire(String sql)
	{
		// Columns are joined by '|' and each row ends with ';'. Rows (C1, Lyon) and (C2, Lyon)
		// give "C1|Lyon;C2|Lyon;", no rows give "", and a NULL column gives the text null. A
		// COUNT(*) of 3 gives "3;", which is why callers strip the ';'.
		try (Cursor c = base().rawQuery(sql, null))
		{
			StringBuilder lignes = new StringBuilder();
			while (c.moveToNext())
			{
				for (int i = 0; i < c.getColumnCount(); i++)
				{
					lignes.append(i == 0 ? "" : "|").append(c.getString(i));
				}
				lignes.append(';');
			}
			return lignes.toString();
		}
	}

	private static GWDCstructContact contact(String id)
	{
		return (GWDCstructContact) GWDCPCOL_ProceduresGlobales.fWD_initContact(new WDChaineU(id));
	}

	@Test
	public void onlineStartReadsTheProfileTheContactTheConfigAndTodaysCalendarThenShowsTheTraceBoxFirst() throws IOException
	{
		Application app = RuntimeEnvironment.getApplication();
		try (FileWriter profil = new FileWriter(new File(app.getFilesDir(), "profil.INI")))
		{
			// The profile says level 3 while CONFIG says 4. The global level asserted as 4 comes
			// from CONFIG, but the message box shows the profile's 3.
			profil.write("[Contexte]\r\nIDContacts=C42\r\nNiveau=3\r\n");
		}
		SQLiteDatabase donnees = app.openOrCreateDatabase("MJ-Diffusion", Context.MODE_PRIVATE, null);
		donnees.execSQL("CREATE TABLE CONFIG (IDCONTACTS TEXT, NIVEAU INTEGER, CONNEXION TEXT, COMPTECONNEXION INTEGER, PARAMETRAGE INTEGER, DATE_ECHEANCE TEXT, OPTION_VOEUX INTEGER, NBVOEUX INTEGER, VOEUXRESTANTS INTEGER, OPTION_PRIERES INTEGER, NB_PRIERES INTEGER, OPTION_COM INTEGER, NB_POSTS INTEGER)");
		// Only three columns get values; every other column stays NULL.
		donnees.execSQL("INSERT INTO CONFIG (IDCONTACTS, NIVEAU, VOEUXRESTANTS) VALUES ('C42', 4, 7)");
		donnees.execSQL("CREATE TABLE CALJ (DATE_DU_JOUR TEXT, DATE_DU_JOUR_H TEXT)");
		// One old calendar row and one stamped with today's date as the app formats it, so only
		// the second can match; the doubled quote is SQL for a single quote.
		donnees.execSQL("INSERT INTO CALJ VALUES ('20000101', 'hier'), (?, 'aujourd''hui')", new Object[]{WDAPIDate.dateDuJour().getString()});
		donnees.close();
		Appli.demarrer();
		assertEquals("C42", GWDPMEZOUZA_TRAVEL.vWD_gsIdentifiant.getString());
		assertEquals(4, GWDPMEZOUZA_TRAVEL.vWD_gnNiveauApplication.getInt());
		assertEquals(7, GWDPMEZOUZA_TRAVEL.vWD_gnNbVoeuxRestants.getInt());
		assertEquals("aujourd'hui", GWDPMEZOUZA_TRAVEL.vWD_gsDateHebraique.getString());
		// No CONTACTS row exists for C42, so the current user stays empty.
		assertTrue(GWDPMEZOUZA_TRAVEL.vWD_gstUtilisateurEnCours.checkType(GWDCstructContact.class).mWD_bVide.getBoolean());
		assertTrue(Appli.suivante() instanceof GWDFWinDevMobileMessageBox.WDActiviteFenetre);
		assertEquals("Identifiant : C42\r\nNiveau : 3", GWDPMEZOUZA_TRAVEL.ms_Project.getWinDevMobileMessageBox().mWD_LIB_INFO.getString());
		// Nothing else starts while the message box waits for its OK.
		assertNull(Appli.suivante());
		GWDPMEZOUZA_TRAVEL.ms_Project.getWinDevMobileMessageBox().mWD_BTN_OK.getVue().performClick();
		assertTrue(Appli.suivante() instanceof GWDFFEN_Mezouza_Travel.WDActiviteFenetre);
		// lire would throw on a missing table, so the start created CONTACTS, and the table is
		// empty.
		assertEquals("", lire("SELECT * FROM CONTACTS"));
	}

	@Test
	public void onlineStartWhoseServerWillNotOpenLoadsNothing() throws IOException
	{
		Application app = RuntimeEnvironment.getApplication();
		try (FileWriter profil = new FileWriter(new File(app.getFilesDir(), "profil.INI")))
		{
			profil.write("[Contexte]\r\nIDContacts=C42\r\nNiveau=3\r\n");
		}
		// A directory at the database's path keeps the database from opening, and mkdirs returning
		// true shows the path was free.
		assertTrue(app.getDatabasePath("MJ-Diffusion").mkdirs());
		Appli.demarrer();
		assertFalse(GWDPMEZOUZA_TRAVEL.vWD_bOK.getBoolean());
		// With CONFIG unread, the level is the profile's 3 and the config stays empty.
		assertEquals(3, GWDPMEZOUZA_TRAVEL.vWD_gnNiveauApplication.getInt());
		assertEquals("", GWDPMEZOUZA_TRAVEL.vWD_gstConfigEnCours.checkType(GWDCstructConfig.class).mWD_sIDCONTACTS.getString());
	}

	@Test
	public void contactsAreReadAddedAndUpdated()
	{
		Appli.demarrer();
		// With no profile, the start opens the main window directly under the ANONYME identifier.
		assertTrue(Appli.suivante() instanceof GWDFFEN_Mezouza_Travel.WDActiviteFenetre);
		assertEquals("ANONYME", GWDPMEZOUZA_TRAVEL.vWD_gsIdentifiant.getString());
		GWDCstructContact inconnu = contact("C1");
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_bContactEstVide(inconnu).getBoolean());
		assertEquals("", inconnu.mWD_sNOM.getString());

		GWDCstructContact nouveau = (GWDCstructContact) GWDPMEZOUZA_TRAVEL.vWD_gstUtilisateurEnCours;
		String[] valeurs = {"C1", "Levy", "Sarah", "1 rue", "75001", "Paris", "France", "0102", "0607", "s@l.fr", "20260101", "Mme"};
		// The two arrays pair by index, and their order is also the column order of CONTACTS, as
		// the SELECT * below checks.
		for (int i = 0; i < valeurs.length; i++)
		{
			nouveau.getMembreByName(new String[]{"sidcontacts", "snom", "sprenom", "sadresse", "scp", "sville", "spays", "stelephone", "smobile", "semail", "ddateinscription", "sciv"}[i]).setValeur(valeurs[i]);
		}
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_majContact(new WDChaineU("C1"), new WDBooleen(true)).getBoolean());
		GWDCstructContact connu = contact("C1");
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_bContactEstVide(connu).getBoolean());
		assertEquals("C1|Levy|Sarah|1 rue|75001|Paris|France|0102|0607|s@l.fr|20260101|Mme;", lire("SELECT * FROM CONTACTS"));
		assertEquals("Mme", connu.mWD_sCIV.getString());
		assertEquals("20260101", connu.mWD_dDATEINSCRIPTION.getString());

		nouveau.mWD_sVILLE.setValeur("Lyon");
		// With false, the row for C1 is updated in place: still one row, now Lyon.
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_majContact(new WDChaineU("C1"), new WDBooleen(false)).getBoolean());
		assertEquals("C1|Lyon;", lire("SELECT IDCONTACTS, VILLE FROM CONTACTS"));
		nouveau.mWD_sIDCONTACTS.setValeur("C2");
		// No row has id C9, so with false the record, now carrying id C2, is added instead, and
		// rows stay in insert order.
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_majContact(new WDChaineU("C9"), new WDBooleen(false)).getBoolean());
		assertEquals("C1|Lyon;C2|Lyon;", lire("SELECT IDCONTACTS, VILLE FROM CONTACTS ORDER BY rowid"));
		// With true, a row is added even though C1 exists, which makes three rows.
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_majContact(new WDChaineU("C1"), new WDBooleen(true)).getBoolean());
		assertEquals("3", lire("SELECT COUNT(*) FROM CONTACTS").replace(";", ""));
	}

	@Test
	public void configMissGivesTheCodesValuesAndSavesRoundTrip()
	{
		Appli.demarrer();
		// With no CONFIG row for C5, every field keeps its empty value.
		GWDCstructConfig manquante = (GWDCstructConfig) GWDCPCOL_ProceduresGlobales.fWD_initConfig(new WDChaineU("C5"));
		assertEquals("", manquante.mWD_sIDCONTACTS.getString());
		assertEquals(0, manquante.mWD_nNIVEAU.getInt());
		assertFalse(manquante.mWD_bOPTION_COM.getBoolean());
		assertEquals("", manquante.mWD_dDATE_ECHEANCE.getString());
		GWDCstructConfig config = (GWDCstructConfig) GWDPMEZOUZA_TRAVEL.vWD_gstConfigEnCours;
		config.mWD_sIDCONTACTS.setValeur("C5");
		config.mWD_nNIVEAU.setValeur(2);
		config.mWD_dhDCONNEXION.setValeur("20261216101500000");
		config.mWD_bOPTION_VOEUX.setValeur(true);
		config.mWD_dDATE_ECHEANCE.setValeur("20270101");
		// The first save finds no row and adds one. The second, at level 5, updates it, so one row
		// remains and the reread level is 5, not 2.
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_majConfig(new WDChaineU("C5"), new WDBooleen(false)).getBoolean());
		config.mWD_nNIVEAU.setValeur(5);
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_majConfig(new WDChaineU("C5"), new WDBooleen(false)).getBoolean());
		GWDCstructConfig lue = (GWDCstructConfig) GWDCPCOL_ProceduresGlobales.fWD_initConfig(new WDChaineU("C5"));
		assertEquals(5, lue.mWD_nNIVEAU.getInt());
		assertEquals("20261216101500000", lue.mWD_dhDCONNEXION.getString());
		assertTrue(lue.mWD_bOPTION_VOEUX.getBoolean());
		assertEquals("20270101", lue.mWD_dDATE_ECHEANCE.getString());
		assertEquals("1", lire("SELECT COUNT(*) FROM CONFIG").replace(";", ""));
	}

	@Test
	public void eachClickAddsAStampedConnexionRecord()
	{
		Appli.demarrer();
		// Taken before the clicks. Stamps are fixed-width strings of 17 characters, as asserted
		// below, so comparing them as strings orders them in time.
		String avant = WDAPIDate.dateHeureSys().getString();
		GWDCPCOL_ProceduresGlobales.fWD_pAjouteClic(new WDEntier4(3), new WDChaineU("C1"));
		GWDCPCOL_ProceduresGlobales.fWD_pAjouteClic(new WDEntier4(4), new WDChaineU("C1"));
		assertEquals("C1|3;C1|4;", lire("SELECT IDCONTACTS, OPERATION FROM CONNEXION ORDER BY rowid"));
		// MIN picks the earlier stamp; if it is no earlier than avant, both clicks were stamped at
		// or after the test began.
		String date = lire("SELECT MIN(DATE_OPERATION) FROM CONNEXION").replace(";", "");
		assertEquals(17, date.length());
		assertTrue(date.compareTo(avant) >= 0);
	}

	@Test
	public void newMessagesOfTheContactAreAppendedOneElementPerRecord()
	{
		Appli.demarrer();
		// Of the four conversations, only 1 and 4 belong to O'Brien with a new message: 2 has none
		// and 3 belongs to X. The quote in the id goes through the procedure to its query.
		base().execSQL("INSERT INTO CONVERSATION (IDCONVERSATION, IDCONTACTS, SUJET, NOUVEAU_MESSAGE, SUIVI) VALUES (1, 'O''Brien', 'a', 1, 1), (2, 'O''Brien', 'b', 0, 0), (3, 'X', 'c', 1, 0), (4, 'O''Brien', 'd', 1, 0)");
		GWDCstructContact obrien = new GWDCstructContact();
		obrien.mWD_sIDCONTACTS.setValeur("O'Brien");
		// The array may already hold records, so sizes are measured against its size before the
		// call.
		int avant = GWDPMEZOUZA_TRAVEL.vWD_gtabConversation.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
		// The procedure returns the array's new size, here two more records.
		assertEquals(avant + 2, GWDCPCOL_ProceduresGlobales.fWD_pNouveauMessage(obrien).getInt());
		fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple tableau = (fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple) GWDPMEZOUZA_TRAVEL.vWD_gtabConversation;
		GWDCstructConversation premier = (GWDCstructConversation) tableau.get(avant + 1);
		assertEquals("a", premier.mWD_sSUJET.getString());
		assertTrue(premier.mWD_bSUIVI.getBoolean());
		assertEquals("d", ((GWDCstructConversation) tableau.get(avant + 2)).mWD_sSUJET.getString());
		// With the table dropped, the query fails and nothing is appended, so the size stays at
		// avant + 2.
		base().execSQL("DROP TABLE CONVERSATION");
		assertEquals(avant + 2, GWDCPCOL_ProceduresGlobales.fWD_pNouveauMessage(obrien).getInt());
	}

	@Test
	public void imeiComesFromTheDevice()
	{
		Appli.demarrer();
		// The permission is granted first, since reading the device IMEI requires it.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setImei("356938035643809");
		assertEquals("356938035643809", GWDCPCOL_ProceduresGlobales.fWD_renvoyerIMEI().getString());
	}

	@Test
	public void queriesAreRegisteredByLogicalNameWithTheirTrees() throws Exception
	{
		Appli.demarrer();
		// initArbre builds the parsed tree of the query registered under that logical name, and
		// the assertions check its shape by position.
		WDDescRequeteWDR.Requete arbre = GWDPMEZOUZA_TRAVEL.ms_Project.getRequete("REQ_NEWMESSAGE").initArbre();
		assertEquals(4, arbre.getElements().size());
		assertEquals(9, arbre.getElements().get(0).getElements().size());
		assertEquals("CONVERSATION", ((WDDescRequeteWDR.Fichier) arbre.getElements().get(1).getElements().get(0)).getNom());
		// The third top element holds an AND expression whose first operand carries the literal %1
		// as its second child.
		WDDescRequeteWDR.Expression et = (WDDescRequeteWDR.Expression) arbre.getElements().get(2).getElements().get(0);
		assertEquals("AND", et.getOperateur());
		assertEquals("%1", ((WDDescRequeteWDR.Literal) et.getElements().get(0).getElements().get(1)).getValeur());
		arbre = GWDPMEZOUZA_TRAVEL.ms_Project.getRequete("REQ_MAJCONTACT").initArbre();
		// REQ_MAJCONTACT's first element holds 12 items, one for each value a contact stores
		// above, and the last of them is a column of CONTACTS.
		assertEquals(12, arbre.getElements().get(0).getElements().size());
		assertEquals("CONTACTS", ((WDDescRequeteWDR.Rubrique) arbre.getElements().get(0).getElements().get(11)).getNomFichier());
	}
}
