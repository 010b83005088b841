/*
 * Global procedures that move data between the HFSQL files "contacts", "config" and "connexion"
 * and in-memory structures, and collect unread conversations. The read procedures search for the
 * first record whose idcontacts matches the argument and copy its columns into a new structure, or
 * fill that structure with blank values when no record matches. The write procedures take their
 * values from the global structures held on GWDPMEZOUZA_TRAVEL, not from their arguments, copy
 * them into the file buffer and save. Every procedure runs between initExecProcGlobale and
 * finExecProcGlobale, with the closing call in a finally block so it still runs after a return or
 * an exception.
 */
package com.cyrolia.mezouza_travel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Builds a new GWDCstructContact from the first contacts record whose idcontacts equals the
	 * argument. mWD_bVide records the outcome: false when a record was copied, true when every
	 * field was blanked. For example, an id with no matching record returns a structure whose
	 * strings are all "" and whose bVide is true.
	 */
	public static WDObjet fWD_initContact(WDObjet param_idcontacts)
	{
		// Locals hold the unallocated placeholder until the try block assigns them, so nothing
		// real is bound if parameter conversion throws.
		WDObjet gWD_sIDCONTACTS = WDVarNonAllouee.ref;
		WDObjet gWD_stContact = WDVarNonAllouee.ref;
		initExecProcGlobale("initContact");
		try
		{
			// The raw argument is converted as parameter 1 before it serves as the search key.
			gWD_sIDCONTACTS = WDParametre.traiterParametre(param_idcontacts, 1, false, 16);
			gWD_stContact = new GWDCstructContact();
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contacts"),
				WDAPIHF.getRubriqueSansCasseNiAccent("idcontacts"), gWD_sIDCONTACTS, 16384);
			// hTrouve reports the outcome of the most recent search, so no other HF read may be
			// placed between the search above and this test.
			if (WDAPIHF.hTrouve().opEgal(true))
			{
				// Every column is read from the record the search left in the contacts buffer, so
				// all copied fields come from that one record.
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sIDCONTACTS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacts")
					.getRubriqueSansCasseNiAccent("idcontacts"));
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sNOM.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacts")
					.getRubriqueSansCasseNiAccent("nom"));
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sPRENOM.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacts")
					.getRubriqueSansCasseNiAccent("prenom"));
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sADRESSE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacts")
					.getRubriqueSansCasseNiAccent("adresse"));
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sCP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacts")
					.getRubriqueSansCasseNiAccent("cp"));
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sVILLE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacts")
					.getRubriqueSansCasseNiAccent("ville"));
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sPAYS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacts")
					.getRubriqueSansCasseNiAccent("pays"));
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sTELEPHONE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacts")
					.getRubriqueSansCasseNiAccent("telephone"));
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sMOBILE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacts")
					.getRubriqueSansCasseNiAccent("mobile"));
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sEMAIL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacts")
					.getRubriqueSansCasseNiAccent("email"));
				gWD_stContact.checkType(GWDCstructContact.class).mWD_dDATEINSCRIPTION.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacts")
					.getRubriqueSansCasseNiAccent("dateinscription"));
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sCIV.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacts")
					.getRubriqueSansCasseNiAccent("civ"));
				// Cleared only on this branch, so a caller can trust bVide to mean the fields hold
				// a real record.
				gWD_stContact.checkType(GWDCstructContact.class).mWD_bVide.setValeur(false);
			}
			else
			{
				// The not-found branch blanks every field, including the registration date, which
				// is set from an empty string like the text fields.
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sIDCONTACTS.setValeur("");
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sNOM.setValeur("");
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sPRENOM.setValeur("");
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sADRESSE.setValeur("");
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sCP.setValeur("");
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sVILLE.setValeur("");
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sPAYS.setValeur("");
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sTELEPHONE.setValeur("");
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sMOBILE.setValeur("");
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sEMAIL.setValeur("");
				gWD_stContact.checkType(GWDCstructContact.class).mWD_dDATEINSCRIPTION.setValeur("");
				gWD_stContact.checkType(GWDCstructContact.class).mWD_sCIV.setValeur("");
				gWD_stContact.checkType(GWDCstructContact.class).mWD_bVide.setValeur(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		// Reached only after the finally block has already closed the procedure frame.
		return gWD_stContact;
	}
	/**
	 * Saves the global current-user structure into contacts and returns the result of hEnregistre.
	 * The id argument only chooses which record to position on when bVider is false. Every value
	 * written, idcontacts included, comes from vWD_gstUtilisateurEnCours, so a caller must fill
	 * that global before calling.
	 */
	public static WDObjet fWD_majContact(WDObjet param_idcontacts, WDObjet param_bvider)
	{
		WDObjet gWD_sIDCONTACTS = WDVarNonAllouee.ref;
		WDObjet gWD_bVider = WDVarNonAllouee.ref;
		WDObjet gWD_stContactCharge = WDVarNonAllouee.ref;
		initExecProcGlobale("majContact");
		try
		{
			gWD_sIDCONTACTS = WDParametre.traiterParametre(param_idcontacts, 1, false, 16);
			gWD_bVider = WDParametre.traiterParametre(param_bvider, 2, false, 1);
			gWD_stContactCharge = new GWDCstructContact();
			// Loads the local structure from the global current-user structure; all column values
			// below are taken from it.
			gWD_stContactCharge.setValeur(GWDPMEZOUZA_TRAVEL.vWD_gstUtilisateurEnCours);
			// With bVider true, hRaz resets the buffer to default values, so the save starts from
			// a fresh record rather than one read from the file. Otherwise the search positions
			// the buffer on the record with the given id before its columns are overwritten.
			if (gWD_bVider.opEgal(true))
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("contacts"));
			}
			else
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contacts"),
					WDAPIHF.getRubriqueSansCasseNiAccent("idcontacts"), gWD_sIDCONTACTS, 16384);
			}
			// Each listed column is overwritten from the structure, so after a search no listed
			// column keeps the value that was read.
			WDAPIHF.getFichierSansCasseNiAccent("contacts").getRubriqueSansCasseNiAccent("idcontacts")
				.setValeur(gWD_stContactCharge.checkType(GWDCstructContact.class).mWD_sIDCONTACTS);
			WDAPIHF.getFichierSansCasseNiAccent("contacts").getRubriqueSansCasseNiAccent("nom")
				.setValeur(gWD_stContactCharge.checkType(GWDCstructContact.class).mWD_sNOM);
			WDAPIHF.getFichierSansCasseNiAccent("contacts").getRubriqueSansCasseNiAccent("prenom")
				.setValeur(gWD_stContactCharge.checkType(GWDCstructContact.class).mWD_sPRENOM);
			WDAPIHF.getFichierSansCasseNiAccent("contacts").getRubriqueSansCasseNiAccent("adresse")
				.setValeur(gWD_stContactCharge.checkType(GWDCstructContact.class).mWD_sADRESSE);
			WDAPIHF.getFichierSansCasseNiAccent("contacts").getRubriqueSansCasseNiAccent("cp")
				.setValeur(gWD_stContactCharge.checkType(GWDCstructContact.class).mWD_sCP);
			WDAPIHF.getFichierSansCasseNiAccent("contacts").getRubriqueSansCasseNiAccent("ville")
				.setValeur(gWD_stContactCharge.checkType(GWDCstructContact.class).mWD_sVILLE);
			WDAPIHF.getFichierSansCasseNiAccent("contacts").getRubriqueSansCasseNiAccent("pays")
				.setValeur(gWD_stContactCharge.checkType(GWDCstructContact.class).mWD_sPAYS);
			WDAPIHF.getFichierSansCasseNiAccent("contacts").getRubriqueSansCasseNiAccent("telephone")
				.setValeur(gWD_stContactCharge.checkType(GWDCstructContact.class).mWD_sTELEPHONE);
			WDAPIHF.getFichierSansCasseNiAccent("contacts").getRubriqueSansCasseNiAccent("mobile")
				.setValeur(gWD_stContactCharge.checkType(GWDCstructContact.class).mWD_sMOBILE);
			WDAPIHF.getFichierSansCasseNiAccent("contacts").getRubriqueSansCasseNiAccent("email")
				.setValeur(gWD_stContactCharge.checkType(GWDCstructContact.class).mWD_sEMAIL);
			WDAPIHF.getFichierSansCasseNiAccent("contacts").getRubriqueSansCasseNiAccent("dateinscription")
				.setValeur(gWD_stContactCharge.checkType(GWDCstructContact.class).mWD_dDATEINSCRIPTION);
			WDAPIHF.getFichierSansCasseNiAccent("contacts").getRubriqueSansCasseNiAccent("civ")
				.setValeur(gWD_stContactCharge.checkType(GWDCstructContact.class).mWD_sCIV);
			// hEnregistre is called here without the 128 option that majConfig and pAjouteClic
			// pass, and its result becomes the procedure's return value.
			return WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("contacts"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Same lookup pattern as initContact, applied to the config file and GWDCstructConfig. There
	 * is no empty flag in this structure, so an empty sIDCONTACTS is the only field that marks the
	 * not-found case.
	 */
	public static WDObjet fWD_initConfig(WDObjet param_idcontacts)
	{
		WDObjet gWD_sIDCONTACTS = WDVarNonAllouee.ref;
		WDObjet gWD_stConfig = WDVarNonAllouee.ref;
		initExecProcGlobale("initConfig");
		try
		{
			gWD_sIDCONTACTS = WDParametre.traiterParametre(param_idcontacts, 1, false, 16);
			gWD_stConfig = new GWDCstructConfig();
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("config"),
				WDAPIHF.getRubriqueSansCasseNiAccent("idcontacts"), gWD_sIDCONTACTS, 16384);
			// Must immediately follow the search above, for the same reason as in initContact.
			if (WDAPIHF.hTrouve().opEgal(true))
			{
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_sIDCONTACTS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config")
					.getRubriqueSansCasseNiAccent("idcontacts"));
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_nNIVEAU.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config")
					.getRubriqueSansCasseNiAccent("niveau"));
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_dhDCONNEXION.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config")
					.getRubriqueSansCasseNiAccent("connexion"));
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_nCOMPTECONNEXION.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config")
					.getRubriqueSansCasseNiAccent("compteconnexion"));
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_bPARAMETRAGE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config")
					.getRubriqueSansCasseNiAccent("parametrage"));
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_dDATE_ECHEANCE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config")
					.getRubriqueSansCasseNiAccent("date_echeance"));
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_bOPTION_VOEUX.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config")
					.getRubriqueSansCasseNiAccent("option_voeux"));
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_nNBVOEUX.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config")
					.getRubriqueSansCasseNiAccent("nbvoeux"));
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_nVOEUXRESTANTS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config")
					.getRubriqueSansCasseNiAccent("voeuxrestants"));
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_bOPTION_PRIERES.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config")
					.getRubriqueSansCasseNiAccent("option_prieres"));
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_nNB_PRIERES.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config")
					.getRubriqueSansCasseNiAccent("nb_prieres"));
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_bOPTION_COM.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config")
					.getRubriqueSansCasseNiAccent("option_com"));
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_nNB_POSTS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config")
					.getRubriqueSansCasseNiAccent("nb_posts"));
			}
			else
			{
				// In the not-found branch the counter fields (compteconnexion, nbvoeux,
				// nb_prieres, nb_posts) get 0, option_com gets false, and the remaining fields get
				// empty strings, voeuxrestants included.
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_sIDCONTACTS.setValeur("");
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_nNIVEAU.setValeur("");
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_dhDCONNEXION.setValeur("");
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_nCOMPTECONNEXION.setValeur(0);
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_bPARAMETRAGE.setValeur("");
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_dDATE_ECHEANCE.setValeur("");
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_bOPTION_VOEUX.setValeur("");
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_nNBVOEUX.setValeur(0);
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_nVOEUXRESTANTS.setValeur("");
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_bOPTION_PRIERES.setValeur("");
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_nNB_PRIERES.setValeur(0);
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_bOPTION_COM.setValeur(false);
				gWD_stConfig.checkType(GWDCstructConfig.class).mWD_nNB_POSTS.setValeur(0);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return gWD_stConfig;
	}
	/**
	 * Mirror of majContact for the config file. Values come from the global vWD_gstConfigEnCours,
	 * and the id argument only selects the record to overwrite when bVider is false.
	 */
	public static WDObjet fWD_majConfig(WDObjet param_idcontacts, WDObjet param_bvider)
	{
		WDObjet gWD_sIDCONTACTS = WDVarNonAllouee.ref;
		WDObjet gWD_bVider = WDVarNonAllouee.ref;
		WDObjet gWD_stConfigCharge = WDVarNonAllouee.ref;
		initExecProcGlobale("majConfig");
		try
		{
			gWD_sIDCONTACTS = WDParametre.traiterParametre(param_idcontacts, 1, false, 16);
			gWD_bVider = WDParametre.traiterParametre(param_bvider, 2, false, 1);
			gWD_stConfigCharge = new GWDCstructConfig();
			// The global config structure must be filled before this call; every column written
			// below comes from it.
			gWD_stConfigCharge.setValeur(GWDPMEZOUZA_TRAVEL.vWD_gstConfigEnCours);
			// True clears the buffer so the save starts from a fresh record; false positions the
			// buffer on the record found by idcontacts.
			if (gWD_bVider.opEgal(true))
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("config"));
			}
			else
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("config"),
					WDAPIHF.getRubriqueSansCasseNiAccent("idcontacts"), gWD_sIDCONTACTS, 16384);
			}
			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("idcontacts")
				.setValeur(gWD_stConfigCharge.checkType(GWDCstructConfig.class).mWD_sIDCONTACTS);
			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("niveau")
				.setValeur(gWD_stConfigCharge.checkType(GWDCstructConfig.class).mWD_nNIVEAU);
			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("connexion")
				.setValeur(gWD_stConfigCharge.checkType(GWDCstructConfig.class).mWD_dhDCONNEXION);
			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("compteconnexion")
				.setValeur(gWD_stConfigCharge.checkType(GWDCstructConfig.class).mWD_nCOMPTECONNEXION);
			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("parametrage")
				.setValeur(gWD_stConfigCharge.checkType(GWDCstructConfig.class).mWD_bPARAMETRAGE);
			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("date_echeance")
				.setValeur(gWD_stConfigCharge.checkType(GWDCstructConfig.class).mWD_dDATE_ECHEANCE);
			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("option_voeux")
				.setValeur(gWD_stConfigCharge.checkType(GWDCstructConfig.class).mWD_bOPTION_VOEUX);
			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nbvoeux")
				.setValeur(gWD_stConfigCharge.checkType(GWDCstructConfig.class).mWD_nNBVOEUX);
			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("voeuxrestants")
				.setValeur(gWD_stConfigCharge.checkType(GWDCstructConfig.class).mWD_nVOEUXRESTANTS);
			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("option_prieres")
				.setValeur(gWD_stConfigCharge.checkType(GWDCstructConfig.class).mWD_bOPTION_PRIERES);
			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nb_prieres")
				.setValeur(gWD_stConfigCharge.checkType(GWDCstructConfig.class).mWD_nNB_PRIERES);
			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("option_com")
				.setValeur(gWD_stConfigCharge.checkType(GWDCstructConfig.class).mWD_bOPTION_COM);
			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nb_posts")
				.setValeur(gWD_stConfigCharge.checkType(GWDCstructConfig.class).mWD_nNB_POSTS);
			// The save uses option 128, and its result is returned to the caller.
			return WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("config"), 128);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Only opens and closes the procedure frame; it reads and writes no data.
	 */
	public static void fWD_pListeAchat()
	{
		initExecProcGlobale("pListeAchat");
		finExecProcGlobale();
	}
	/**
	 * Appends one row to connexion that records an operation code, a contact id and the current
	 * system date-time. Unlike the other procedures, the operation is parameter 1 and the contact
	 * id is parameter 2, so callers must pass them in that order.
	 */
	public static void fWD_pAjouteClic(WDObjet param_operation, WDObjet param_idcontacts)
	{
		WDObjet gWD_nOPERATION = WDVarNonAllouee.ref;
		WDObjet gWD_sIDCONTACTS = WDVarNonAllouee.ref;
		initExecProcGlobale("pAjouteClic");
		try
		{
			gWD_nOPERATION = WDParametre.traiterParametre(param_operation, 1, false, 16);
			gWD_sIDCONTACTS = WDParametre.traiterParametre(param_idcontacts, 2, false, 19);
			// Resetting the buffer first means any column not set below takes its default value
			// instead of whatever a previous read left there.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("connexion"));
			// The timestamp is taken when the row is built, not supplied by the caller.
			WDAPIHF.getFichierSansCasseNiAccent("connexion").getRubriqueSansCasseNiAccent("date_operation")
				.setValeur(WDAPIDate.dateHeureSys());
			WDAPIHF.getFichierSansCasseNiAccent("connexion").getRubriqueSansCasseNiAccent("idcontacts")
				.setValeur(gWD_sIDCONTACTS);
			WDAPIHF.getFichierSansCasseNiAccent("connexion").getRubriqueSansCasseNiAccent("operation")
				.setValeur(gWD_nOPERATION);
			// The save result is discarded, so callers get no signal when the row is not written.
			WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("connexion"), 128);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Queries CONVERSATION for the given contact's rows with NOUVEAU_MESSAGE = 1 and appends each
	 * row to the global array vWD_gtabConversation. The return value is the array's occurrence
	 * count, not the number of rows found. The array is not emptied first, so with 2 entries
	 * already present and 3 matching rows it returns 5.
	 */
	public static WDObjet fWD_pNouveauMessage(WDObjet param_stContact)
	{
		WDObjet gWD_sdSource = WDVarNonAllouee.ref;
		WDObjet gWD_sSQL = WDVarNonAllouee.ref;
		WDObjet gWD_stContact = WDVarNonAllouee.ref;
		WDObjet gWD_stConversation = WDVarNonAllouee.ref;
		initExecProcGlobale("pNouveauMessage");
		try
		{
			gWD_sdSource = new WDSourceDonnees();
			gWD_sSQL = new WDChaineA();
			gWD_stContact = WDParametre.traiterParametreClasse(param_stContact, 1, false, GWDCstructContact.class, 36);
			((WDSourceDonnees) gWD_sdSource).setNomSource("sdSource");
			gWD_stConversation = new GWDCstructConversation();
			// The %1 placeholder sits inside single quotes, so the id is compared as a string
			// literal.
			gWD_sSQL.setValeur("SELECT *\r\nFROM \r\nCONVERSATION\r\nWHERE \r\nCONVERSATION.IDCONTACTS = '%1'\r\nAND\tCONVERSATION.NOUVEAU_MESSAGE = 1");
			// Double the single quotes so the id cannot close the SQL literal
			WDObjet gWD_sIDEchappe = new WDChaineA();
			gWD_sIDEchappe.setValeur(gWD_stContact.checkType(GWDCstructContact.class).mWD_sIDCONTACTS.getString().replace("'", "''"));
			// chaineConstruit substitutes the escaped id for %1; for an id ab'c the clause becomes
			// IDCONTACTS = 'ab''c'.
			gWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(gWD_sSQL, gWD_sIDEchappe));
			// Rows are read only when the query succeeds; on failure the array is left unchanged
			// and its current count is still returned.
			if (WDAPIHF.hExecuteRequeteSQL(gWD_sdSource, new WDEntier4(0), gWD_sSQL).opEgal(true))
			{
				IWDParcours parcours = null;
				try
				{
					// pourTout walks the result rows one by one; the finally block below ends the
					// walk even if reading a row throws.
					parcours = WDParcoursFichier.pourTout(gWD_sdSource, null, true);
					while (parcours.testParcours())
					{
						// Each column is read by name from the current result row into the single
						// conversation structure that is reused on every pass.
						gWD_stConversation.checkType(GWDCstructConversation.class).mWD_nIDCONVERSATION
							.setValeur(gWD_sdSource.get("IDCONVERSATION"));
						gWD_stConversation.checkType(GWDCstructConversation.class).mWD_sIDCONTACTS
							.setValeur(gWD_sdSource.get("IDCONTACTS"));
						gWD_stConversation.checkType(GWDCstructConversation.class).mWD_sSUJET
							.setValeur(gWD_sdSource.get("SUJET"));
						gWD_stConversation.checkType(GWDCstructConversation.class).mWD_sCONVERSATION
							.setValeur(gWD_sdSource.get("CONVERSATION"));
						gWD_stConversation.checkType(GWDCstructConversation.class).mWD_dDATE_DEPOT
							.setValeur(gWD_sdSource.get("DATE_DEPOT"));
						gWD_stConversation.checkType(GWDCstructConversation.class).mWD_bSUIVI
							.setValeur(gWD_sdSource.get("SUIVI"));
						gWD_stConversation.checkType(GWDCstructConversation.class).mWD_nREPONSE
							.setValeur(gWD_sdSource.get("REPONSE"));
						gWD_stConversation.checkType(GWDCstructConversation.class).mWD_nIDREPONSE
							.setValeur(gWD_sdSource.get("IDREPONSE"));
						gWD_stConversation.checkType(GWDCstructConversation.class).mWD_bNOUVEAU_MESSAGE
							.setValeur(gWD_sdSource.get("NOUVEAU_MESSAGE"));
						gWD_stConversation.checkType(GWDCstructConversation.class).mWD_sIDCONTACTS_EMETTEUR
							.setValeur(gWD_sdSource.get("IDCONTACTS_EMETTEUR"));
						// Appends the just-filled structure to the global conversation array
						// shared through GWDPMEZOUZA_TRAVEL.
						WDAPICollection.ajoute(GWDPMEZOUZA_TRAVEL.vWD_gtabConversation, gWD_stConversation);
					}
				}
				finally
				{
					// parcours stays null when pourTout itself throws, so finParcours is skipped
					// in that case.
					if (parcours != null)
					{
						parcours.finParcours();
					}
				}
			}
			// Reports the size of the whole global array, including entries added by earlier
			// calls.
			return GWDPMEZOUZA_TRAVEL.vWD_gtabConversation.getProp(EWDPropriete.PROP_OCCURRENCE);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Returns the bVide flag that initContact sets: true when no contacts record matched, false
	 * when one was loaded. The argument is converted as a GWDCstructContact before the flag is
	 * read.
	 */
	public static WDObjet fWD_bContactEstVide(WDObjet param_stContact)
	{
		WDObjet gWD_stContact = WDVarNonAllouee.ref;
		initExecProcGlobale("bContactEstVide");
		try
		{
			gWD_stContact = WDParametre.traiterParametreClasse(param_stContact, 1, false, GWDCstructContact.class, 36);
			return gWD_stContact.checkType(GWDCstructContact.class).mWD_bVide;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Returns the value of sysIMEI for the "Cellular Line" argument unchanged, with no caching or
	 * checking.
	 */
	public static WDObjet fWD_renvoyerIMEI()
	{
		initExecProcGlobale("renvoyerIMEI");
		try
		{
			return WDAPISys.sysIMEI("Cellular Line");
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
