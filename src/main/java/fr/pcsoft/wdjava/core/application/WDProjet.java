/*
 * Holds a WL project's registry, keyed by name: windows, internal window names, queries, global
 * variables and embedded files, plus settings stored from its description. initialiserProjet
 * declares resources and runs initProjet with startup mode on; lancerProjet then opens the first
 * declared window, or waits while a window opened during startup is still open. ouvrirFenetre
 * starts a window's nested Activity, and onFermetureFenetre resumes the launch when that startup
 * window closes and tells listeners the project ends when the first window closes. The last
 * constructed subclass instance is what getInstance returns.
 */
package fr.pcsoft.wdjava.core.application;

import android.content.Intent;
import android.os.Build;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Projet WL : ses fenêtres, requêtes, variables globales et fichiers associés, son démarrage et sa
 * fin.
 */
public abstract class WDProjet
{
	/**
	 * Set by the constructor; null until a project is constructed.
	 */
	private static WDProjet ms_instance;

	/**
	 * Insertion order with upper-cased keys: the first window declared is the one opened at launch
	 * and whose closing ends the project.
	 */
	private final Map<String, WDFenetre> m_mapFenetres = new LinkedHashMap<>();
	private final List<String> m_tabFenetresInternes = new ArrayList<>();
	private final Map<String, WDDescRequeteWDR> m_mapRequetes = new HashMap<>();
	private final Map<String, WDObjet> m_mapVariablesGlobales = new HashMap<>();
	/**
	 * Upper-cased source path mapped to the Android resource id that holds the file.
	 */
	private final Map<String, Integer> m_mapFichiersAssocies = new HashMap<>();
	/**
	 * Notified in registration order.
	 */
	private final List<ProjectListener> m_tabEcouteurs = new ArrayList<>();
	private String m_strNomProjet;
	private String m_strNomAnalyse;
	private String m_strMotDePasseAnalyse;
	private boolean m_bModeGestionFichier;
	private boolean m_bCreationAutomatiqueFichierDonnees;
	private String[] m_tabCollectionsProcedures;
	private int[] m_tabPaletteCouleurs;
	private int[] m_tabLangues;
	/**
	 * True from initialiserProjet until lancerProjet.
	 */
	private boolean m_bDemarrage;
	/**
	 * The last window opened during startup; lancerProjet waits for it to close before opening the
	 * first window.
	 */
	private WDFenetre m_fenetreDemarrage;

	protected WDProjet()
	{
		ms_instance = this;
	}

	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	public abstract void initProjet();

	protected abstract void declarerRessources();

	public abstract int getInfoPlateforme(EWDInfoPlateforme nTypeInfo);

	public abstract int getIdNomApplication();

	public abstract int getIdIconeApplication();

	public boolean isAssistanceAutoHFActive()
	{
		return false;
	}

	public boolean isActiveThemeMaterialDesign()
	{
		return false;
	}

	public String getNomApplication()
	{
		// Reads a string resource, so it needs the context stored by the launcher.
		return WDAppManager.getContext().getString(getIdNomApplication());
	}

	public boolean isVersionCompatible(int nVersionSdk)
	{
		// isVersionCompatible(26) is true on SDK level 26 and above.
		return Build.VERSION.SDK_INT >= nVersionSdk;
	}

	public void initialiserProjet(String strNomProjet, String strTypeProjet, String[] argv)
	{
		m_strNomProjet = strNomProjet;
		m_bDemarrage = true;
		m_fenetreDemarrage = null;
		// Resources are declared before initProjet runs, so code there can already open windows by
		// name, as Info does with its message box.
		declarerRessources();
		initProjet();
	}

	/**
	 * Ouvre la première fenêtre du projet, ou attend que se ferme la fenêtre ouverte pendant le
	 * démarrage (la boîte de Info est modale).
	 */
	public void lancerProjet()
	{
		// Cleared first, so windows opened from here on are not taken for startup windows.
		m_bDemarrage = false;
		if (m_fenetreDemarrage == null)
		{
			// Needs at least one declared window; with none, next() throws NoSuchElementException.
			ouvrirFenetre(m_mapFenetres.values().iterator().next(), null);
		}
	}

	/**
	 * Ouvrir une fenêtre démarre son activité, la classe WDActiviteFenetre de la fenêtre.
	 */
	public void ouvrirFenetre(WDFenetre fenetre, WDObjet[] tabParametres)
	{
		if (m_bDemarrage)
		{
			// Only the last window opened during startup is remembered.
			m_fenetreDemarrage = fenetre;
		}
		// Parameters are attached before the Activity is started.
		fenetre.setParametresOuverture(tabParametres);
		try
		{
			// GWDFFEN_ACHAT resolves to GWDFFEN_ACHAT$WDActiviteFenetre, its nested Activity;
			// internal windows have none and end in the error below.
			Class classeActivite = Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre");
			// Android requires FLAG_ACTIVITY_NEW_TASK when the start comes from the application
			// context rather than from an Activity.
			WDAppManager.getContext().startActivity(new Intent(WDAppManager.getContext(), classeActivite).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
		catch (ClassNotFoundException e)
		{
			WDErreurManager.raiseError("La fenêtre " + fenetre.getNom() + " n'a pas d'activité");
		}
	}

	/**
	 * Fin du projet : sa première fenêtre se ferme. La fermeture de la fenêtre ouverte pendant le
	 * démarrage lance le projet.
	 */
	public void onFermetureFenetre(WDFenetre fenetre)
	{
		// Trace: Info during initProjet opens the message box, which is recorded; lancerProjet
		// sees it and waits; closing the box clears it and, startup being over, calls lancerProjet
		// to open the first window. If it closes before lancerProjet, it is only cleared.
		if (fenetre == m_fenetreDemarrage)
		{
			m_fenetreDemarrage = null;
			if (!m_bDemarrage)
			{
				lancerProjet();
			}
		}
		if (fenetre == m_mapFenetres.values().iterator().next())
		{
			// Iterates over a copy so a listener can register another one during the notification
			// without a ConcurrentModificationException.
			for (ProjectListener ecouteur : new ArrayList<>(m_tabEcouteurs))
			{
				ecouteur.onFermetureProjet();
			}
		}
	}

	public WDFenetre getFenetre(String strNom)
	{
		// Upper-cased like the keys, so "fen_achat" finds FEN_ACHAT.
		WDFenetre fenetre = m_mapFenetres.get(strNom.toUpperCase());
		if (fenetre == null)
		{
			WDErreurManager.raiseError("Fenêtre " + strNom + " inconnue");
		}
		return fenetre;
	}

	protected void ajouterFenetre(String strNom, WDFenetre fenetre)
	{
		m_mapFenetres.put(strNom.toUpperCase(), fenetre);
	}

	protected void ajouterFenetreInterne(String strNom)
	{
		m_tabFenetresInternes.add(strNom);
	}

	protected void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		m_mapRequetes.put(requete.getNomLogique(), requete);
	}

	public WDDescRequeteWDR getRequete(String strNomLogique)
	{
		// Case-sensitive, and null for an unknown name, unlike getFenetre.
		return m_mapRequetes.get(strNomLogique);
	}

	protected void ajouterVariableGlobale(String strNom, WDObjet variable)
	{
		m_mapVariablesGlobales.put(strNom, variable);
	}

	/**
	 * Le chemin source, en majuscules, donne la ressource Android qui l'embarque.
	 */
	protected void ajouterFichierAssocie(String strChemin, int nIdRessource, String strOptions)
	{
		// Upper-cased like the lookup in getIdFichierAssocie, so the path case does not matter.
		m_mapFichiersAssocies.put(strChemin.toUpperCase(), nIdRessource);
	}

	public int getIdFichierAssocie(String strChemin)
	{
		Integer id = m_mapFichiersAssocies.get(strChemin.toUpperCase());
		// 0 for a path never declared.
		return id == null ? 0 : id;
	}

	public void ajouterEcouteurProjet(ProjectListener ecouteur)
	{
		m_tabEcouteurs.add(ecouteur);
	}

	public void setLangueProjet(int[] tabLangues, int[] tabAlphabets, int nLangueDefaut, boolean bUnicode)
	{
		m_tabLangues = tabLangues;
	}

	public void setNomAnalyseProjet(String strNomAnalyse, String strMotDePasse)
	{
		m_strNomAnalyse = strNomAnalyse;
		m_strMotDePasseAnalyse = strMotDePasse;
	}

	public String getNomAnalyse()
	{
		return m_strNomAnalyse;
	}

	public void setModeGestionFichier(boolean bMode)
	{
		m_bModeGestionFichier = bMode;
	}

	public void setCreationAutomatiqueFichierDonnees(boolean bCreation)
	{
		m_bCreationAutomatiqueFichierDonnees = bCreation;
	}

	public boolean isCreationAutomatiqueFichierDonnees()
	{
		return m_bCreationAutomatiqueFichierDonnees;
	}

	public void setNomCollectionProcedure(String[] tabNoms)
	{
		m_tabCollectionsProcedures = tabNoms;
	}

	public void setPaletteCouleurGabarit(int[] tabCouleurs)
	{
		m_tabPaletteCouleurs = tabCouleurs;
	}
}
