/*
 * Builds and runs a configurable message dialog with a title label, a message label and up to
 * three of four hidden buttons, each of which closes the window with a fixed return code.
 * creerChamps creates the controls and initialiserObjet sets up the window and registers each
 * control by name. declarerGlobale then reads the positional parameters (title, message, type,
 * default button) and shows the buttons for the type. It also sets the default returned value and
 * fills the shared vWD_nLargeurBtn with the width of the visible button row. It then calls
 * fWD_redimensionneDialogue to fit the label and window to the text, and after that
 * fWD_cadreLesBoutonsADroite to place the buttons against the final window width.
 */
package com.cyrolia.mezouza_travel.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;

@SuppressWarnings("unused")
public class GWDFWinDevMobileMessageBox extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{

	public java.lang.String getNomGabarit()
	{
		return "190 EVOLUTION2#WM";
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Only creates the six control objects; the mWD_ fields stay null until this runs, and both
	 * initialiserObjet and declarerGlobale dereference them, so it must come first.
	 */
	protected void creerChamps()
	{
		mWD_LIB_INFO = new GWDLIB_INFO();
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_BTN_OUI = new GWDBTN_OUI();
		mWD_BTN_NON = new GWDBTN_NON();
		mWD_BTN_ANNULER = new GWDBTN_ANNULER();
		mWD_LIB_Titre = new GWDLIB_Titre();
	}

	/**
	 * Sets the window's own properties, including a 315 by 180 initial size that later size deltas
	 * are measured against. Then, for each child, it runs its initialiserObjet before registering
	 * it under its name with ajouter, so each control is fully configured when added.
	 * terminerInitialisation is called only after all six are registered.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3200996472418686067L);
		super.setChecksum("777463721");
		super.setNom("WinDevMobileMessageBox");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(15987699);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(315, 180);
		super.setTitre("Titre");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(false);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(-16777215);
		// The window's override at the end of the class is empty, so this registers no
		// window-level listener.
		activerEcoute();
		mWD_LIB_INFO.initialiserObjet();
		super.ajouter("LIB_INFO", mWD_LIB_INFO);
		mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK", mWD_BTN_OK);
		mWD_BTN_OUI.initialiserObjet();
		super.ajouter("BTN_OUI", mWD_BTN_OUI);
		mWD_BTN_NON.initialiserObjet();
		super.ajouter("BTN_NON", mWD_BTN_NON);
		mWD_BTN_ANNULER.initialiserObjet();
		super.ajouter("BTN_ANNULER", mWD_BTN_ANNULER);
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		super.terminerInitialisation();
	}

	public GWDFWinDevMobileMessageBox ()
	{
		super();
	}

	/**
	 * Label that shows the message text. Its 276 by 32 initial size is what
	 * fWD_redimensionneDialogue reads back as the width cap and the minimum height when fitting
	 * the text.
	 */
	class GWDLIB_INFO extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Being an inner class, the label reaches its enclosing window instance through
			// GWDFWinDevMobileMessageBox.this to attach itself.
			super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
			super.setQuid(3200996472418751603L);
			super.setChecksum("775459616");
			super.setNom("LIB_INFO");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setLibelle("<Libellé de Info/Erreur>");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(18, 73);
			super.setTailleInitiale(276, 32);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFF, 0x7FFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x333333, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 0x333333);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xD3D3D3, 0x535353, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Left empty, so the label gets no click listener, unlike the buttons, which call
		 * activerEcouteurClic.
		 */
		public void activerEcoute()
		{
		}


		public GWDLIB_INFO()
		{
			super();
		}
	}

	/**
	 * Single-button control, made visible by declarerGlobale for types 0, 1 and 4; a click closes
	 * the dialog with 1.
	 */
	class GWDBTN_OK extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes the window with 1 as its returned value; the caller of the dialog receives
			// this code.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(new fr.pcsoft.wdjava.core.types.WDChaineU(""), new fr.pcsoft.wdjava.core.types.WDEntier4(1));
			return ;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
			super.setQuid(3200996472418817139L);
			super.setChecksum("775525608");
			super.setNom("BTN_OK");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("OK");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(25, 129);
			super.setTailleInitiale(128, 36);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFF, 0x7FFFFFF);
			// Every button starts hidden; declarerGlobale shows only those matching the requested
			// type, and the positioning code relies on that.
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(1, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 0, 0x333333);
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 0, 0x333333);
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 0, 0x333333);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x928065, 0x120000, 0x928065, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x928065, 0x120000, 0xE8C6B0, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x928065, 0x120000, 0xBAAF9E, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("D:\\Mes Projets Mobile\\MEZOUZA_TRAVEL\\Gabarits\\WM\\190 Evolution2\\Evolution2_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


		public GWDBTN_OK()
		{
			super();
		}
	}

	/**
	 * Affirmative button shown for types 2, 3 and 5. It returns 6 normally but 1 in type 5, where
	 * it carries the OK caption.
	 */
	class GWDBTN_OUI extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// In type 5 this button stands in for OK, so it returns OK's code 1 instead of 6 to
			// keep the caller's result consistent with the caption.
			if (vWD_nType.opEgal(5)) {
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(new fr.pcsoft.wdjava.core.types.WDChaineU(""), new fr.pcsoft.wdjava.core.types.WDEntier4(1));
				return ;
			}
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(new fr.pcsoft.wdjava.core.types.WDChaineU(""), new fr.pcsoft.wdjava.core.types.WDEntier4(6));
			return ;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
			super.setQuid(3200996472418882675L);
			super.setChecksum("775591144");
			super.setNom("BTN_OUI");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Oui");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(25, 129);
			super.setTailleInitiale(128, 36);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFF, 0x7FFFFFF);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(1, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 0, 0x333333);
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 0, 0x333333);
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 0, 0x333333);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x928065, 0x120000, 0x928065, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x928065, 0x120000, 0xE8C6B0, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x928065, 0x120000, 0xBAAF9E, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("D:\\Mes Projets Mobile\\MEZOUZA_TRAVEL\\Gabarits\\WM\\190 Evolution2\\Evolution2_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


		public GWDBTN_OUI()
		{
			super();
		}
	}

	/**
	 * Negative button shown for types 2, 3 and 5; it always closes with 7, including in type 5
	 * where it is relabelled with the Annuler caption.
	 */
	class GWDBTN_NON extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(new fr.pcsoft.wdjava.core.types.WDChaineU(""), new fr.pcsoft.wdjava.core.types.WDEntier4(7));
			return ;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
			super.setQuid(3200996472418948211L);
			super.setChecksum("775656680");
			super.setNom("BTN_NON");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Non");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(162, 129);
			super.setTailleInitiale(128, 36);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFF, 0x7FFFFFF);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(1, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 0, 0x333333);
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 0, 0x333333);
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 0, 0x333333);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x928065, 0x120000, 0x928065, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x928065, 0x120000, 0xE8C6B0, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x928065, 0x120000, 0xBAAF9E, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("D:\\Mes Projets Mobile\\MEZOUZA_TRAVEL\\Gabarits\\WM\\190 Evolution2\\Evolution2_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


		public GWDBTN_NON()
		{
			super();
		}
	}

	/**
	 * Cancel button, made visible only for type 3, closing with 2, which is also the default
	 * returned value declarerGlobale sets for that type.
	 */
	class GWDBTN_ANNULER extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(new fr.pcsoft.wdjava.core.types.WDChaineU(""), new fr.pcsoft.wdjava.core.types.WDEntier4(2));
			return ;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
			super.setQuid(3200996472419013747L);
			super.setChecksum("775722216");
			super.setNom("BTN_ANNULER");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(166, 129);
			super.setTailleInitiale(128, 36);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFF, 0x7FFFFFF);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(1, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 0, 0x333333);
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 0, 0x333333);
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 0, 0x333333);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x928065, 0x120000, 0x928065, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x928065, 0x120000, 0xE8C6B0, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x928065, 0x120000, 0xBAAF9E, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("D:\\Mes Projets Mobile\\MEZOUZA_TRAVEL\\Gabarits\\WM\\190 Evolution2\\Evolution2_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


		public GWDBTN_ANNULER()
		{
			super();
		}
	}

	/**
	 * Title label at x 18; fWD_redimensionneDialogue adds its initial x to the measured title
	 * width so the title's left offset counts toward the needed width.
	 */
	class GWDLIB_Titre extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
			super.setQuid(3200996472419079283L);
			super.setChecksum("775787296");
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setLibelle("Titre");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(18, 17);
			super.setTailleInitiale(276, 31);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x333333, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 0x333333);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xD3D3D3, 0x535353, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}


		public GWDLIB_Titre()
		{
			super();
		}
	}

	/**
	 * These five start as the unallocated reference and are only given real objects in
	 * declarerGlobale, so nothing may read them before that call.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_szTitre = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_szLibelle = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_nType = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_nNumBouton = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Total width of the visible button row including gaps, computed per type in declarerGlobale
	 * and read by both layout methods; stays 0 when the type matches no branch.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_nLargeurBtn = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public GWDLIB_INFO mWD_LIB_INFO;
	public GWDBTN_OK mWD_BTN_OK;
	public GWDBTN_OUI mWD_BTN_OUI;
	public GWDBTN_NON mWD_BTN_NON;
	public GWDBTN_ANNULER mWD_BTN_ANNULER;
	// Ajuste la taille du libellé et de la fenêtre au texte affiché
	public void fWD_redimensionneDialogue()
	{
		// Registers the local procedure name for the duration of the call; the finally block pairs
		// it with finExecProcLocale even if a step throws.
		initExecProcLocale("RedimensionneDialogue");
		try {
			fr.pcsoft.wdjava.core.WDObjet vWD_largeurMin = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_coefficient = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_largeurInitiale = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_largeurLibelle = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_largeurTitre = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_hauteurLibelle = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_hauteurMax = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_largeurFenetre = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_hauteurFenetre = new fr.pcsoft.wdjava.core.types.WDEntier4();
			{
				// The window may never be narrower than the button row plus 20, so the buttons
				// always fit.
				vWD_largeurMin.setValeur(vWD_nLargeurBtn.opPlus(20));
				// Padding is 10 times this coefficient, so each side margin term below adds 20.
				vWD_coefficient.setValeur(2);
				vWD_largeurInitiale.setValeur(mWD_LIB_INFO.getProp(EWDPropriete.PROP_LARGEURINITIALE));
				// Needed message width is the measured text width plus 20 of padding; e.g. text
				// measuring 150 gives 170.
				vWD_largeurLibelle.setValeur(
					fr.pcsoft.wdjava.api.WDAPIDivers.texteLargeur(mWD_LIB_INFO, vWD_szLibelle.getString(), 1).opPlus(new fr.pcsoft.wdjava.core.types.WDEntier4(10).opMult(vWD_coefficient))
				);
				// Needed title width is its text width plus the title's initial x plus 20; e.g.
				// 100 wide text gives 100 + 18 + 20 = 138.
				vWD_largeurTitre.setValeur(
					fr.pcsoft.wdjava.api.WDAPIDivers.texteLargeur(mWD_LIB_Titre, vWD_szTitre.getString(), 2).opPlus(mWD_LIB_Titre.getProp(EWDPropriete.PROP_XINITIAL)).opPlus(new fr.pcsoft.wdjava.core.types.WDEntier4(10).opMult(vWD_coefficient))
				);
				// Takes the larger of the two needs, so a long title can widen a short message;
				// with 170 and 138 the result is 170.
				if (vWD_largeurLibelle.opInf(vWD_largeurTitre)) {
					vWD_largeurLibelle.setValeur(vWD_largeurTitre);
				}
				// Caps the width at the label's initial width, so a long message wraps rather than
				// widening the dialog past its designed size; 420 would become 276.
				if (vWD_largeurLibelle.opSup(vWD_largeurInitiale)) {
					vWD_largeurLibelle.setValeur(vWD_largeurInitiale);
				}
				// Sets the width without the padding before measuring, so the height below is
				// measured at the width the text will actually wrap at.
				mWD_LIB_INFO.setProp(EWDPropriete.PROP_LARGEUR, vWD_largeurLibelle.opMoins(new fr.pcsoft.wdjava.core.types.WDEntier4(10).opMult(vWD_coefficient)));
				mWD_LIB_INFO.setValeur(vWD_szLibelle);
				// The height is measured with the label already narrowed, then clamped: at most
				// 440, at least the initial height, so short text keeps the designed 32.
				vWD_hauteurLibelle.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.texteHauteur(mWD_LIB_INFO, vWD_szLibelle.getString(), 1));
				vWD_hauteurMax.setValeur(440);
				if (vWD_hauteurLibelle.opSup(vWD_hauteurMax)) {
					vWD_hauteurLibelle.setValeur(vWD_hauteurMax);
				}
				if (vWD_hauteurLibelle.opInf(mWD_LIB_INFO.getProp(EWDPropriete.PROP_HAUTEURINITIALE))) {
					vWD_hauteurLibelle.setValeur(mWD_LIB_INFO.getProp(EWDPropriete.PROP_HAUTEURINITIALE));
				}
				mWD_LIB_INFO.setProp(EWDPropriete.PROP_CADRAGEVERTICAL, 1);
				// Window width changes by the same amount the label grows: label 170 with window
				// 315 and initial 276 gives 170 + 315 - 276 = 209, then raised to largeurMin if
				// smaller. The window size is read as it currently is, so these deltas assume it
				// still has its initial size, as it does on the single call from declarerGlobale.
				vWD_largeurFenetre.setValeur(vWD_largeurLibelle.opPlus(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LARGEUR)).opMoins(mWD_LIB_INFO.getProp(EWDPropriete.PROP_LARGEURINITIALE)));
				if (vWD_largeurFenetre.opInf(vWD_largeurMin)) {
					vWD_largeurFenetre.setValeur(vWD_largeurMin);
				}
				// Height grows by the label's extra height over its initial one: label 64 in a 180
				// high window gives 180 + 64 - 32 = 212.
				vWD_hauteurFenetre.setValeur(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vWD_hauteurLibelle).opMoins(mWD_LIB_INFO.getProp(EWDPropriete.PROP_HAUTEURINITIALE)));
				fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LARGEUR, vWD_largeurFenetre);
				fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_HAUTEUR, vWD_hauteurFenetre);
				// The final label width is the padded value, wider by 20 than the one used for
				// measuring, and the text is assigned again after the resize.
				mWD_LIB_INFO.setProp(EWDPropriete.PROP_LARGEUR, vWD_largeurLibelle);
				mWD_LIB_INFO.setProp(EWDPropriete.PROP_HAUTEUR, vWD_hauteurLibelle);
				mWD_LIB_INFO.setValeur(vWD_szLibelle);
			}
		} finally {
			finExecProcLocale();
		}
	}
	public GWDLIB_Titre mWD_LIB_Titre;
	public void fWD_cadreLesBoutonsADroite()
	{
		// Places the buttons using the window width left by fWD_redimensionneDialogue, so it must
		// run after that method.
		initExecProcLocale("CadreLesBoutonsADroite");
		try {
			fr.pcsoft.wdjava.core.WDObjet vWD_xBoutons = new fr.pcsoft.wdjava.core.types.WDEntier4();
			{
				// Default placement right-aligns the row with a 4 pixel margin: window 300 and row
				// 262 give x = 300 - 262 - 4 = 34; on iOS the row is centred instead, giving (300
				// - 262) / 2 = 19.
				vWD_xBoutons.setValeur(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LARGEUR).opMoins(vWD_nLargeurBtn).opMoins(4));
				// Sous iOS, les boutons sont centrés
				if (fr.pcsoft.wdjava.api.WDAPIVM.enModeiOS().getBoolean()) {
					vWD_xBoutons.setValeur(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LARGEUR).opMoins(vWD_nLargeurBtn).opDiv(2));
				}
				// OK and Oui share the same x because, for types 0 to 5, declarerGlobale never
				// shows both at once.
				mWD_BTN_OK.setProp(EWDPropriete.PROP_X, vWD_xBoutons);
				mWD_BTN_OUI.setProp(EWDPropriete.PROP_X, vWD_xBoutons);
				// Non sits one Oui width plus a 6 pixel gap to the right of Oui, matching the 6
				// added per gap when the row width was computed.
				mWD_BTN_NON.setProp(EWDPropriete.PROP_X, vWD_xBoutons.opPlus(mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR)).opPlus(6));
				// When both Oui and Non are visible, Annuler goes after Non; otherwise it takes
				// Non's slot right after Oui. The single & evaluates both visibility reads.
				if ( (mWD_BTN_NON.getProp(EWDPropriete.PROP_VISIBLE)).getBoolean() & (mWD_BTN_OUI.getProp(EWDPropriete.PROP_VISIBLE)).getBoolean() ) {
					mWD_BTN_ANNULER.setProp(EWDPropriete.PROP_X, mWD_BTN_NON.getProp(EWDPropriete.PROP_X).opPlus(mWD_BTN_NON.getProp(EWDPropriete.PROP_LARGEUR)).opPlus(6));
				} else {
					mWD_BTN_ANNULER.setProp(EWDPropriete.PROP_X, mWD_BTN_OUI.getProp(EWDPropriete.PROP_X).opPlus(mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR)).opPlus(6));
				}
			}
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Parameters are positional; a null array counts as none, and each missing one falls back to a
	 * default: title "Test", message "Message de Test", type 0, button 1. Each value is also
	 * registered as a named global.
	 */
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] param)
	{
		super.declarerGlobale(param);
		int incParam = param != null ? param.length : 0;
		{
			if (0 < incParam) {
				vWD_szTitre = param[0];
			} else {
				vWD_szTitre = new fr.pcsoft.wdjava.core.types.WDChaineU("Test");
			}
			super.ajouterVariableGlobale("szTitre", vWD_szTitre);
			if (1 < incParam) {
				vWD_szLibelle = param[1];
			} else {
				vWD_szLibelle = new fr.pcsoft.wdjava.core.types.WDChaineU("Message de Test");
			}
			super.ajouterVariableGlobale("szLibelle", vWD_szLibelle);
			if (2 < incParam) {
				vWD_nType = param[2];
			} else {
				vWD_nType = new fr.pcsoft.wdjava.core.types.WDEntier4(0);
			}
			super.ajouterVariableGlobale("nType", vWD_nType);
			if (3 < incParam) {
				vWD_nNumBouton = param[3];
			} else {
				vWD_nNumBouton = new fr.pcsoft.wdjava.core.types.WDEntier4(1);
			}
			super.ajouterVariableGlobale("nNumBouton", vWD_nNumBouton);
			// The row width is reset to 0 on every call and only the type branches below set it,
			// so an unmatched type leaves it at 0.
			vWD_nLargeurBtn = new fr.pcsoft.wdjava.core.types.WDEntier4();
			vWD_nLargeurBtn.setValeur(0);
			super.ajouterVariableGlobale("nLargeurBtn", vWD_nLargeurBtn);
			mWD_LIB_INFO.setValeur(vWD_szLibelle);
			fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_TITRE, vWD_szTitre);
			mWD_LIB_Titre.setValeur(vWD_szTitre);
			// Boutons affichés et valeur renvoyée par défaut selon le type de message
			fr.pcsoft.wdjava.core.WDObjet vWD_nType = this.vWD_nType;
			// Types 0, 1 and 4 behave identically: OK alone, row width equal to OK's width, and a
			// default returned value of 1, the same code the OK click gives.
			if (vWD_nType.opEgal(0)) {
				mWD_BTN_OK.setProp(EWDPropriete.PROP_VISIBLE, true);
				vWD_nLargeurBtn.setValeur(mWD_BTN_OK.getProp(EWDPropriete.PROP_LARGEUR));
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 1);
				
			} else if (vWD_nType.opEgal(1)) {
				mWD_BTN_OK.setProp(EWDPropriete.PROP_VISIBLE, true);
				vWD_nLargeurBtn.setValeur(mWD_BTN_OK.getProp(EWDPropriete.PROP_LARGEUR));
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 1);
				
			} else if (vWD_nType.opEgal(2)) {
				mWD_BTN_OUI.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_NON.setProp(EWDPropriete.PROP_VISIBLE, true);
				vWD_nLargeurBtn.setValeur(mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR).opMult(2).opPlus(6));
				if (vWD_nNumBouton.opEgal(2)) {
					fr.pcsoft.wdjava.api.WDAPIDivers.ecranPremier(mWD_BTN_NON);
				}
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 7);
				
			} else if (vWD_nType.opEgal(3)) {
				mWD_BTN_OUI.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_NON.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_ANNULER.setProp(EWDPropriete.PROP_VISIBLE, true);
				// Oui is resized first and Non and Annuler copy its new width, so the three stay
				// equal and the row width below uses that same value.
				mWD_BTN_OUI.setProp(EWDPropriete.PROP_LARGEUR, mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR).opMult(2).opDiv(3).opPlus(1));
				mWD_BTN_NON.setProp(EWDPropriete.PROP_LARGEUR, mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR));
				mWD_BTN_ANNULER.setProp(EWDPropriete.PROP_LARGEUR, mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR));
				vWD_nLargeurBtn.setValeur(mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR).opMult(3).opPlus(12));
				if (vWD_nNumBouton.opEgal(2)) {
					fr.pcsoft.wdjava.api.WDAPIDivers.ecranPremier(mWD_BTN_NON);
				}
				// Both checks run independently, but only one can match, since the button number
				// has a single value.
				if (vWD_nNumBouton.opEgal(3)) {
					fr.pcsoft.wdjava.api.WDAPIDivers.ecranPremier(mWD_BTN_ANNULER);
				}
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 2);
				
			} else if (vWD_nType.opEgal(4)) {
				mWD_BTN_OK.setProp(EWDPropriete.PROP_VISIBLE, true);
				vWD_nLargeurBtn.setValeur(mWD_BTN_OK.getProp(EWDPropriete.PROP_LARGEUR));
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 1);
				
			} else if (vWD_nType.opEgal(5)) {
				mWD_BTN_OUI.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_NON.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_OUI.setProp(EWDPropriete.PROP_LIBELLE, mWD_BTN_OK.getProp(EWDPropriete.PROP_LIBELLE));
				mWD_BTN_NON.setProp(EWDPropriete.PROP_LIBELLE, mWD_BTN_ANNULER.getProp(EWDPropriete.PROP_LIBELLE));
				vWD_nLargeurBtn.setValeur(mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR).opMult(2).opPlus(6));
				if (vWD_nNumBouton.opEgal(2)) {
					fr.pcsoft.wdjava.api.WDAPIDivers.ecranPremier(mWD_BTN_NON);
				}
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 7);
			}
			// Resize before placing buttons: fWD_cadreLesBoutonsADroite computes x from the window
			// width this call sets, and both read the row width computed above.
			fWD_redimensionneDialogue();
			fWD_cadreLesBoutonsADroite();
		}
	}


	/**
	 * Activity wrapper whose getFenetre hands back the window instance held by the project object,
	 * rather than creating a new one.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPMEZOUZA_TRAVEL.ms_Project.mWD_WinDevMobileMessageBox;
		}
	}
	/**
	 * Empty, so the window itself registers no listeners; only the buttons react, through their
	 * own activerEcoute.
	 */
	@Override
	public void activerEcoute()
	{
	}

}
