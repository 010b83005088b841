/*
 * Sets up the Android project object for the wdjava runtime. The static block builds the single
 * `ms_Project` and configures it. The constructor registers the windows, one internal window, two
 * queries and the IdentService web service. `initProjet` creates every public static global and
 * registers it by name. When the device reports internet access, it opens the HFSQL connection,
 * reads the identifier and level from `profil.INI` if that file exists, and loads the contact, the
 * configuration and today's Hebrew date. Offline, it only sets a level and an error message.
 * `WDLanceur` drives startup: `init` calls `initialiserProjet`, then `run` calls `lancerProjet` on
 * the same instance.
 */
package com.cyrolia.mezouza_travel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDPMEZOUZA_TRAVEL extends WDProjet
{
	/**
	 * Until `initProjet` assigns them, every one of these globals points to the same shared
	 * `WDVarNonAllouee.ref` object. Other code reaches them as static fields, or through the names
	 * given to `ajouterVariableGlobale`.
	 */
	public static WDObjet vWD_gsVersion=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsIMEI=WDVarNonAllouee.ref;
	public static WDObjet vWD_gbModeIMEI=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsMessage=WDVarNonAllouee.ref;
	public static WDObjet vWD_gbModeDemo=WDVarNonAllouee.ref;
	public static WDObjet vWD_gbModeTrace=WDVarNonAllouee.ref;
	public static WDObjet vWD_gnPlan=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsIdentifiant=WDVarNonAllouee.ref;
	public static WDObjet vWD_gstUtilisateurEnCours=WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNbVoeuxRestants=WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNiveauApplication=WDVarNonAllouee.ref;
	public static WDObjet vWD_gstConfigEnCours=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsDateShabbat=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsDateHebraique=WDVarNonAllouee.ref;
	public static WDObjet vWD_ghHeureDebut=WDVarNonAllouee.ref;
	public static WDObjet vWD_ghHeureFin=WDVarNonAllouee.ref;
	public static WDObjet vWD_bOK=WDVarNonAllouee.ref;
	public static WDObjet vWD_MezouzaConnect=WDVarNonAllouee.ref;
	public static WDObjet vWD_ProfilUtilisateur=WDVarNonAllouee.ref;
	public static WDObjet vWD_gtabConversation=WDVarNonAllouee.ref;
	public static WDObjet vWD_bInternet=WDVarNonAllouee.ref;
	/**
	 * `sRepEnCours` and `gsFichierProfil` are allocated and registered only inside the connected
	 * branch of `initProjet`. Offline, both keep the `WDVarNonAllouee.ref` value and are never
	 * declared as globals.
	 */
	public static WDObjet vWD_sRepEnCours=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFichierProfil=WDVarNonAllouee.ref;


	
	/**
	 * Java runs the window field initialisers right after `super()` returns, so every `mWD_`
	 * instance exists before it is passed to `ajouterFenetre` below. Each window is registered
	 * under the name the runtime looks it up by.
	 */
	public GWDPMEZOUZA_TRAVEL()
	{
		super();
		ajouterFenetre("FEN_Mezouza_Travel",mWD_FEN_Mezouza_Travel);
		ajouterFenetre("FEN_VOEUX",mWD_FEN_VOEUX);
		ajouterFenetre("FEN_PARCHEMIN",mWD_FEN_PARCHEMIN);
		ajouterFenetre("FEN_CONTACT_FICHE",mWD_FEN_CONTACT_FICHE);
		ajouterFenetre("FEN_PRIERES",mWD_FEN_PRIERES);
		ajouterFenetre("FEN_ACHAT",mWD_FEN_ACHAT);
		ajouterFenetre("FEN_Message",mWD_FEN_Message);
		ajouterFenetre("FEN_Enregistrement",mWD_FEN_Enregistrement);
		ajouterFenetre("FEN_NEW_MESSAGE",mWD_FEN_NEW_MESSAGE);
		ajouterFenetre("WinDevMobileMessageBox",mWD_WinDevMobileMessageBox);
		ajouterFenetre("WinDevMobileDialogBox",mWD_WinDevMobileDialogBox);

		// Only the name of the internal window is registered here. Its instance is resolved later
		// by `getFI_LISTE_CONACT`, through the call context.
		ajouterFenetreInterne("FI_LISTE_CONACT");

		ajouterRequeteWDR(new GWDRREQ_NEWMESSAGE());
		ajouterRequeteWDR(new GWDRREQ_MAJCONTACT());

		// The same WSDL address is also bound to a raw resource at the end of
		// `declarerRessources`. If the address changes, both places have to change together.
		WDWSManager.declarerWebService("IdentService",
			"http://hfserver.example/IDENTSERVICE_WEB/awws/IdentService.awws?wsdl");
	}

	public GWDFFEN_Mezouza_Travel mWD_FEN_Mezouza_Travel=new GWDFFEN_Mezouza_Travel();

	/**
	 * Each window getter calls `verifierOuverte` on the one instance held in its field, then
	 * returns that instance. Callers of a given getter therefore always receive the same object.
	 */
	public GWDFFEN_Mezouza_Travel getFEN_Mezouza_Travel()
	{
		mWD_FEN_Mezouza_Travel.verifierOuverte();
		return mWD_FEN_Mezouza_Travel;
	}

	public GWDFFEN_VOEUX mWD_FEN_VOEUX=new GWDFFEN_VOEUX();

	public GWDFFEN_VOEUX getFEN_VOEUX()
	{
		mWD_FEN_VOEUX.verifierOuverte();
		return mWD_FEN_VOEUX;
	}

	public GWDFFEN_PARCHEMIN mWD_FEN_PARCHEMIN=new GWDFFEN_PARCHEMIN();

	public GWDFFEN_PARCHEMIN getFEN_PARCHEMIN()
	{
		mWD_FEN_PARCHEMIN.verifierOuverte();
		return mWD_FEN_PARCHEMIN;
	}

	public GWDFFEN_CONTACT_FICHE mWD_FEN_CONTACT_FICHE=new GWDFFEN_CONTACT_FICHE();

	public GWDFFEN_CONTACT_FICHE getFEN_CONTACT_FICHE()
	{
		mWD_FEN_CONTACT_FICHE.verifierOuverte();
		return mWD_FEN_CONTACT_FICHE;
	}

	public GWDFFEN_PRIERES mWD_FEN_PRIERES=new GWDFFEN_PRIERES();

	public GWDFFEN_PRIERES getFEN_PRIERES()
	{
		mWD_FEN_PRIERES.verifierOuverte();
		return mWD_FEN_PRIERES;
	}

	public GWDFFEN_ACHAT mWD_FEN_ACHAT=new GWDFFEN_ACHAT();

	public GWDFFEN_ACHAT getFEN_ACHAT()
	{
		mWD_FEN_ACHAT.verifierOuverte();
		return mWD_FEN_ACHAT;
	}

	public GWDFFEN_Message mWD_FEN_Message=new GWDFFEN_Message();

	public GWDFFEN_Message getFEN_Message()
	{
		mWD_FEN_Message.verifierOuverte();
		return mWD_FEN_Message;
	}

	public GWDFFEN_Enregistrement mWD_FEN_Enregistrement=new GWDFFEN_Enregistrement();

	public GWDFFEN_Enregistrement getFEN_Enregistrement()
	{
		mWD_FEN_Enregistrement.verifierOuverte();
		return mWD_FEN_Enregistrement;
	}

	public GWDFFEN_NEW_MESSAGE mWD_FEN_NEW_MESSAGE=new GWDFFEN_NEW_MESSAGE();

	public GWDFFEN_NEW_MESSAGE getFEN_NEW_MESSAGE()
	{
		mWD_FEN_NEW_MESSAGE.verifierOuverte();
		return mWD_FEN_NEW_MESSAGE;
	}

	public GWDFWinDevMobileMessageBox mWD_WinDevMobileMessageBox=new GWDFWinDevMobileMessageBox();

	public GWDFWinDevMobileMessageBox getWinDevMobileMessageBox()
	{
		mWD_WinDevMobileMessageBox.verifierOuverte();
		return mWD_WinDevMobileMessageBox;
	}

	public GWDFWinDevMobileDialogBox mWD_WinDevMobileDialogBox=new GWDFWinDevMobileDialogBox();

	public GWDFWinDevMobileDialogBox getWinDevMobileDialogBox()
	{
		mWD_WinDevMobileDialogBox.verifierOuverte();
		return mWD_WinDevMobileDialogBox;
	}

	public GWDFIFI_LISTE_CONACT mWD_FI_LISTE_CONACT=new GWDFIFI_LISTE_CONACT();

	/**
	 * Unlike the other getters, this one first calls `WDAppelContexte.getContexte` and then asks
	 * the context for the instance registered as `FI_LISTE_CONACT`. It falls back to the
	 * `mWD_FI_LISTE_CONACT` field only when that lookup returns null.
	 */
	public GWDFIFI_LISTE_CONACT getFI_LISTE_CONACT()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_LISTE_CONACT le_InstanceFenetre=(GWDFIFI_LISTE_CONACT)WDContexte.getFenetreInterne("FI_LISTE_CONACT");
		if (le_InstanceFenetre==null)
		{
			le_InstanceFenetre=mWD_FI_LISTE_CONACT;
		}
		return le_InstanceFenetre;
	}



	/**
	 * Each global follows the same steps: create a typed object, set its default, register it
	 * under its project-level name. Those names, including the accented `gbModeDémo` and
	 * `gsDateHébraique`, are what other code looks up, so they must not be changed to match the
	 * Java field names.
	 */
	@Override
	public void initProjet()
	{		
		vWD_gsVersion=new WDChaineU();
		vWD_gsVersion.setValeur("");
		super.ajouterVariableGlobale("gsVersion",vWD_gsVersion);

		vWD_gsIMEI=new WDChaineU();
		vWD_gsIMEI.setValeur("");
		super.ajouterVariableGlobale("gsIMEI",vWD_gsIMEI);

		// `gbModeIMEI`, `gbModeDemo` and `gbModeTrace` all start as true. While `gbModeTrace` is
		// true, the connected branch shows an info dialog whenever a profile file exists.
		vWD_gbModeIMEI=new WDBooleen();
		vWD_gbModeIMEI.setValeur(true);
		super.ajouterVariableGlobale("gbModeIMEI",vWD_gbModeIMEI);

		vWD_gsMessage=new WDChaineU();
		vWD_gsMessage.setValeur("");
		super.ajouterVariableGlobale("gsMessage",vWD_gsMessage);

		vWD_gbModeDemo=new WDBooleen();
		vWD_gbModeDemo.setValeur(true);
		super.ajouterVariableGlobale("gbModeDémo",vWD_gbModeDemo);

		vWD_gbModeTrace=new WDBooleen();
		vWD_gbModeTrace.setValeur(true);
		super.ajouterVariableGlobale("gbModeTrace",vWD_gbModeTrace);

		vWD_gnPlan=new WDEntier4();
		super.ajouterVariableGlobale("gnPlan",vWD_gnPlan);

		// `gsIdentifiant` starts as `ANONYME`. Offline it keeps that value. When connected, it is
		// set to `ANONYME` again or replaced by the profile's `IDContacts` entry.
		vWD_gsIdentifiant=new WDChaineU();
		vWD_gsIdentifiant.setValeur("ANONYME");
		super.ajouterVariableGlobale("gsIdentifiant",vWD_gsIdentifiant);

		vWD_gstUtilisateurEnCours=new GWDCstructContact();
		super.ajouterVariableGlobale("gstUtilisateurEnCours",vWD_gstUtilisateurEnCours);

		vWD_gnNbVoeuxRestants=new WDEntier4();
		super.ajouterVariableGlobale("gnNbVoeuxRestants",vWD_gnNbVoeuxRestants);

		vWD_gnNiveauApplication=new WDEntier4();
		super.ajouterVariableGlobale("gnNiveauApplication",vWD_gnNiveauApplication);

		vWD_gstConfigEnCours=new GWDCstructConfig();
		super.ajouterVariableGlobale("gstConfigEnCours",vWD_gstConfigEnCours);

		vWD_gsDateShabbat=new WDChaineU();
		super.ajouterVariableGlobale("gsDateShabbat",vWD_gsDateShabbat);

		vWD_gsDateHebraique=new WDChaineU();
		super.ajouterVariableGlobale("gsDateHébraique",vWD_gsDateHebraique);

		vWD_ghHeureDebut=new WDHeure();
		super.ajouterVariableGlobale("ghHeureDebut",vWD_ghHeureDebut);

		vWD_ghHeureFin=new WDHeure();
		super.ajouterVariableGlobale("ghHeureFin",vWD_ghHeureFin);

		vWD_bOK=new WDBooleen();
		super.ajouterVariableGlobale("bOK",vWD_bOK);

		// The connection object is only named here. Its provider, account, server and database are
		// set in the connected branch, just before it is opened.
		vWD_MezouzaConnect=new WDHF_Connexion("MezouzaConnect");
		super.ajouterVariableGlobale("MezouzaConnect",vWD_MezouzaConnect);

		vWD_ProfilUtilisateur=new WDBooleen();
		super.ajouterVariableGlobale("ProfilUtilisateur",vWD_ProfilUtilisateur);

		// The allocator tells the array to build every element as a `GWDCstructConversation` and
		// to treat its elements as non-dynamic.
		vWD_gtabConversation=new WDTableauSimple(1,new int[]{0},0,
			new IWDAllocateur() {
			@Override
			public WDObjet creerInstance()
			{
				return new GWDCstructConversation();
			}

			@Override
			public int getTypeWL()
			{
				return 36;
			}

			@Override
			public boolean isDynamique()
			{
				return false;
			}

			@Override
			public Class getClasseWD()
			{
				return GWDCstructConversation.class;
			}
		});
		super.ajouterVariableGlobale("gtabConversation",vWD_gtabConversation);

		vWD_bInternet=new WDBooleen();
		// Internet state is sampled once, at this point. Nothing in this class reads it again, so
		// `bInternet` keeps the startup value.
		vWD_bInternet.setValeur(WDAPINet.internetConnecte());
		super.ajouterVariableGlobale("bInternet",vWD_bInternet);

		// Connexion au serveur HFSQL puis chargement du profil et de la configuration
		if (vWD_bInternet.opEgal(true))
		{
			// All connection properties have to be set before `hOuvreConnexion`, which opens the
			// connection with them. The encryption and access settings are passed as plain
			// integers.
			vWD_MezouzaConnect.setProp(EWDPropriete.PROP_PROVIDER,"WinDevClientServeurHF");
			vWD_MezouzaConnect.setProp(EWDPropriete.PROP_UTILISATEUR,"MEZOUZA");
			vWD_MezouzaConnect.setProp(EWDPropriete.PROP_MOTDEPASSE,"<PASSWORD>");
			vWD_MezouzaConnect.setProp(EWDPropriete.PROP_SERVEUR,"hfserver.example:4900");
			vWD_MezouzaConnect.setProp(EWDPropriete.PROP_BASEDEDONNEES,"MJ-Diffusion");
			vWD_MezouzaConnect.setProp(EWDPropriete.PROP_CRYPTAGE,30);
			vWD_MezouzaConnect.setProp(EWDPropriete.PROP_ACCES,3);
			// `bOK` first holds the result of the open. The `&&` on the next statement
			// short-circuits, so `hChangeConnexion` is only called when the open succeeded.
			vWD_bOK.setValeur(WDAPIHF.hOuvreConnexion(vWD_MezouzaConnect));
			// "*" switches every data file to this connection, so the calj lookup below and the
			// two init procedures read from the server. The flag stays false when the open failed.
			vWD_bOK.setValeur(vWD_bOK.getBoolean() && WDAPIHF.hChangeConnexion(new WDChaineU("*"),vWD_MezouzaConnect).getBoolean());
			vWD_sRepEnCours=new WDChaineU();
			vWD_sRepEnCours.setValeur(WDAPIFichier.fRepEnCours());
			super.ajouterVariableGlobale("sRepEnCours",vWD_sRepEnCours);

			vWD_gsFichierProfil=new WDChaineU();
			// The profile path is the current directory, then the separator, then the file name.
			// For example, `/data/app` with `/` gives `/data/app/profil.INI`.
			vWD_gsFichierProfil.setValeur(WDAPIFichier.fRepEnCours().opPlus(WDAPIFichier.fSep()).opPlus("profil.INI"));
			super.ajouterVariableGlobale("gsFichierProfil",vWD_gsFichierProfil);

			// `ProfilUtilisateur` records whether the profile file exists. Only an existing file
			// is read; a missing one keeps the user anonymous.
			vWD_ProfilUtilisateur.setValeur(WDAPIFichier.fFichierExiste(vWD_gsFichierProfil.getString()));
			if (vWD_ProfilUtilisateur.opEgal(false))
			{
				vWD_gsIdentifiant.setValeur("ANONYME");
			}
			else
			{
				// Both keys are read from the `Contexte` section with an empty default. A missing
				// `IDContacts` key therefore leaves `gsIdentifiant` empty, not `ANONYME`.
				vWD_gsIdentifiant.setValeur(WDAPIReg.iniLit("Contexte","IDContacts","",vWD_gsFichierProfil.getString()));
				vWD_gnNiveauApplication.setValeur(WDAPIReg.iniLit("Contexte","Niveau","",vWD_gsFichierProfil.getString()));
				if (vWD_gbModeTrace.getBoolean())
				{
					// `chaineConstruit` replaces `%1` and `%2` in order. For example, identifier
					// `42` and level `3` produce `Identifiant : 42`, a line break, then `Niveau :
					// 3`.
					WDAPIDialogue.info(WDAPIChaine.chaineConstruit(new WDChaineU("Identifiant : %1\r\nNiveau : %2"),new String[]{vWD_gsIdentifiant.getString(),vWD_gnNiveauApplication.getString()}).getString());
				}
			}
			// Without an open connection, nothing is loaded: the globals keep their empty values.
			if (vWD_bOK.getBoolean())
			{
				// Contact and configuration are loaded for whatever `gsIdentifiant` holds, which
				// may be `ANONYME` or empty. The configuration's level then replaces any level
				// read from `profil.INI`, and its remaining-wish count is copied into
				// `gnNbVoeuxRestants`.
				vWD_gstUtilisateurEnCours.setValeur(GWDCPCOL_ProceduresGlobales.fWD_initContact(vWD_gsIdentifiant));
				vWD_gstConfigEnCours.setValeur(GWDCPCOL_ProceduresGlobales.fWD_initConfig(vWD_gsIdentifiant));
				vWD_gnNiveauApplication.setValeur(vWD_gstConfigEnCours.checkType(GWDCstructConfig.class).mWD_nNIVEAU);
				vWD_gnNbVoeuxRestants.setValeur(vWD_gstConfigEnCours.checkType(GWDCstructConfig.class).mWD_nVOEUXRESTANTS);

				// Looks up the first `calj` record whose `date_du_jour` equals today's date. The
				// next statement reads `date_du_jour_h` from the record the search positioned on.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("calj"),WDAPIHF.getRubriqueSansCasseNiAccent("date_du_jour"),WDAPIDate.dateDuJour());
				vWD_gsDateHebraique.setValeur(WDAPIHF.getFichierSansCasseNiAccent("calj").getRubriqueSansCasseNiAccent("date_du_jour_h"));
			}
		}
		else
		{
			// Offline, the level is forced to 6 and `gsMessage` receives the error text. No
			// connection is opened, and no profile, contact, configuration or date is loaded.
			vWD_gnNiveauApplication.setValeur(6);
			vWD_gsMessage.setValeur("MEZOUZA TRAVEL a besoin d'une connexion internet pour fonctionner.");

		}		
	}


	/**
	 * The single project instance, created by the static block when the class loads and set to
	 * null by `GWDPMEZOUZA_TRAVEL_TermineProjet`. The static methods below use it without checking
	 * for null.
	 */
	public static GWDPMEZOUZA_TRAVEL ms_Project;


	/**
	 * Passes the project name, the platform label and the launch arguments to `initialiserProjet`.
	 * `WDLanceur.init` passes null as the arguments.
	 */
	static void GWDPMEZOUZA_TRAVEL_InitProjet(final String[] argv)
	{
		ms_Project.initialiserProjet("MEZOUZA_TRAVEL","Application Android",argv);
	}



	/**
	 * Fixed identity values for the app, returned as constants.
	 */
	public String getNomSociete()
	{
		return "Acme Mobile";
	}

	public String getNomAPK()
	{
		return "MEZOUZA_TRAVEL";
	}

	/**
	 * No WDM file name is supplied; the method returns null.
	 */
	public String getFichierWDM()
	{
		return null;
	}

	/**
	 * Returns fixed reference screen metrics: a 320 by 480 screen at 160 dpi, 25 for both the
	 * system bar and the title bar, 48 for the action bar and 0 for the bottom bar. Any other info
	 * type falls through the switch and returns 0.
	 */
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme nTypeInfo)
	{
		switch(nTypeInfo)
		{
		case DPI_ECRAN:
			return 160;
		case HAUTEUR_BARRE_SYSTEME:
			return 25;
		case HAUTEUR_ACTION_BAR:
			return 48;
		case HAUTEUR_BARRE_TITRE:
			return 25;
		case HAUTEUR_BARRE_BAS:
			return 0;
		case HAUTEUR_ECRAN:
			return 480;
		case LARGEUR_ECRAN:
			return 320;
		}
		return 0;
	}


	public int getBuildNumber()
	{
		return 25958;
	}


	public String getVersionApplication()
	{
		return "0.1.41.0";
	}

	public int getIdNomApplication()
	{
		// Both ids come from the app's Android `R` class, so the named string and drawable must
		// exist in its resources.
		return com.cyrolia.mezouza_travel.R.string.app_name;
	}

	public int getIdIconeApplication()
	{
		return com.cyrolia.mezouza_travel.R.drawable.mezouza_2;
	}


	public String getAdresseEmail()
	{
		return "contact@mail.example";
	}

	public String getPackageRacine()
	{
		return "com.cyrolia.mezouza_travel";
	}


	public boolean isModeAnsi()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}


	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}



	/**
	 * `init` sets the project up through `initialiserProjet`, and `run` then starts it with
	 * `lancerProjet` on the same static `ms_Project`. Both rely on the static block having created
	 * that instance.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public void init()
		{
			GWDPMEZOUZA_TRAVEL_InitProjet(null);
		}

		@Override
		public void run()
		{
			GWDPMEZOUZA_TRAVEL.ms_Project.lancerProjet();
		}
	}

	/**
	 * Runs once, when the class loads, and therefore before any `WDLanceur` call. It creates
	 * `ms_Project`, then sets one project language, the analysis name, file-management mode,
	 * automatic data-file creation, the global procedures collection that `initProjet` calls into,
	 * and the template colour palette as integers.
	 */
	static
	{
		ms_Project=new GWDPMEZOUZA_TRAVEL();
		ms_Project.setLangueProjet(new int[]{0x01},new int[]{0},1,false);
		ms_Project.setNomAnalyseProjet("mezouza_travel","");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		ms_Project.setNomCollectionProcedure(new String[]{"GWDCPCOL_ProceduresGlobales"});
		ms_Project.setPaletteCouleurGabarit(new int[]{3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829});
	}

	/**
	 * After this call `ms_Project` is null, so a later `WDLanceur.init` or `run` would throw
	 * `NullPointerException`.
	 */
	protected static void GWDPMEZOUZA_TRAVEL_TermineProjet()
	{
		ms_Project=null;
	}

	/**
	 * Each entry pairs the path string the project uses for a file with the Android drawable or
	 * raw resource that holds its content. Keep both sides unchanged when editing, since the path
	 * string is the key the runtime matches. The last entry binds the IdentService WSDL address to
	 * a raw resource.
	 */
	@Override
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\WMFAA\\WDMSGBOX-QUESTION.PNG",
			com.cyrolia.mezouza_travel.R.drawable.wdmsgbox_question_38,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\WMFAA\\WDMSGBOX-INFO.PNG",
			com.cyrolia.mezouza_travel.R.drawable.wdmsgbox_info_37,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\WMFAA\\WDMSGBOX-ERROR.PNG",
			com.cyrolia.mezouza_travel.R.drawable.wdmsgbox_error_36,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\GABARITS\\WM\\190 EVOLUTION2\\EVOLUTION2_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",
			com.cyrolia.mezouza_travel.R.drawable.evolution2_cbox_35_selector_anim,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\GABARITS\\WM\\190 EVOLUTION2\\EVOLUTION2_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10",
			com.cyrolia.mezouza_travel.R.drawable.evolution2_btn_std_34_np3_8_8_10_10_selector_anim,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\PARCHEMIN_VOEUX.PNG",
			com.cyrolia.mezouza_travel.R.drawable.parchemin_voeux_33,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\MUR – REDIMENSIONNÉ.JPG",
			com.cyrolia.mezouza_travel.R.drawable.mur___redimensionne_32,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_BTN_STD.PNG?E5_3NP_9_6_10_10",
			com.cyrolia.mezouza_travel.R.drawable.activandroid_4_holodark_btn_std_31_np3_9_6_10_10_selector,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\FLS12427.PNG",
			com.cyrolia.mezouza_travel.R.drawable.fls12427_30,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\FLS05070.PNG",
			com.cyrolia.mezouza_travel.R.drawable.fls05070_29,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\100 PLEXMEDIAG12.PNG",
			com.cyrolia.mezouza_travel.R.drawable.a00_plexmediag12_28,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\IOS_ZR_ARROW.PNG",
			com.cyrolia.mezouza_travel.R.drawable.ios_zr_arrow_27,"");


		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\PARCHEMIN – REDIMENSIONNÉ.JPG",
			com.cyrolia.mezouza_travel.R.drawable.parchemin___redimensionne_26,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\PARCHEMIN – FLOUTÉ.JPG",
			com.cyrolia.mezouza_travel.R.drawable.parchemin___floute_25,"");


		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\IOB01390.PNG",
			com.cyrolia.mezouza_travel.R.drawable.iob01390_24,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\IOA01390.PNG?E5",
			com.cyrolia.mezouza_travel.R.drawable.ioa01390_23_selector,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\FLS05060.PNG",
			com.cyrolia.mezouza_travel.R.drawable.fls05060_22,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\TORA.JPG",
			com.cyrolia.mezouza_travel.R.drawable.tora_21,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\PAGE_2_IMAGE_1.JPEG",
			com.cyrolia.mezouza_travel.R.drawable.page_2_image_1_20,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\MEZOUZA_FLOUTÉE.PNG",
			com.cyrolia.mezouza_travel.R.drawable.mezouza_floutee_19,"");


		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\MEZOUZA_1.JPG",
			com.cyrolia.mezouza_travel.R.drawable.mezouza_1_18,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\IMGAIDE.PNG",
			com.cyrolia.mezouza_travel.R.drawable.imgaide_17,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\FLS15445.PNG",
			com.cyrolia.mezouza_travel.R.drawable.fls15445_16,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\FLS15405.PNG",
			com.cyrolia.mezouza_travel.R.drawable.fls15405_15,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\FLS05060B.PNG",
			com.cyrolia.mezouza_travel.R.drawable.fls05060b_14,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\ANL05060.PNG",
			com.cyrolia.mezouza_travel.R.drawable.anl05060_13,"");


		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\GABARITS\\WM\\190 EVOLUTION2\\EVOLUTION2_PICT_CORRECT_16_5.PNG?E5",
			com.cyrolia.mezouza_travel.R.drawable.evolution2_pict_correct_16_5_12_selector,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\GABARITS\\WM\\190 EVOLUTION2\\EVOLUTION2_PICT_CANCEL_16_5.PNG?E5",
			com.cyrolia.mezouza_travel.R.drawable.evolution2_pict_cancel_16_5_11_selector,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\GABARITS\\WM\\190 EVOLUTION2\\EVOLUTION2_BTN_MENU2.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10",
			com.cyrolia.mezouza_travel.R.drawable.evolution2_btn_menu2_10_np3_8_8_10_10_selector_anim,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\GABARITS\\WM\\190 EVOLUTION2\\EVOLUTION2_BTN_MENU.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10",
			com.cyrolia.mezouza_travel.R.drawable.evolution2_btn_menu_9_np3_8_8_10_10_selector_anim,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\IOB01380.PNG",
			com.cyrolia.mezouza_travel.R.drawable.iob01380_8,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\ANI_MAIL02R.GIF",
			com.cyrolia.mezouza_travel.R.drawable.ani_mail02r_7,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\GABARITS\\WM\\190 EVOLUTION2\\EVOLUTION2_EDT.PNG?E5_3NP_8_8_8_8",
			com.cyrolia.mezouza_travel.R.drawable.evolution2_edt_6_np3_8_8_8_8_selector,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\GABARITS\\WM\\190 EVOLUTION2\\EVOLUTION2_BREAK_PICT.PNG?E2_",
			com.cyrolia.mezouza_travel.R.drawable.evolution2_break_pict_5_selector,"");

		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\MEZOUZA_TRAVEL\\GABARITS\\WM\\190 EVOLUTION2\\EVOLUTION2_BREAK.PNG",
			com.cyrolia.mezouza_travel.R.drawable.evolution2_break_4,"");

		super.ajouterFichierAssocie("http://hfserver.example/IDENTSERVICE_WEB/awws/IdentService.awws?wsdl",
			com.cyrolia.mezouza_travel.R.raw.identservice_3,"");		

	}
}
