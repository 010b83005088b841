/*
 * Base of windows and controls: generated code describes a control through the setters,
 * terminerInitialisation copies the initial position, size and visibility into the current values,
 * and creerVue builds the Android view kept in m_vue. Properties read or changed from WL pass
 * through getProp and setProp; each change handled here ends in majVue, which pushes position,
 * size, visibility and label to the view. Sizes are kept in design pixels at the project DPI and
 * scaled by getEchelle only when they reach the view; Police does the same for text, converting
 * points to design pixels, then scaling.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Base commune des fenêtres et des champs : nom, type, position, taille, visibilité, libellé et
 * les propriétés qui en découlent. La vue Android est créée à l'ouverture de la fenêtre et suit
 * ensuite chaque propriété modifiée.
 */
public abstract class WDChamp extends WDObjet
{
	private String m_strNom = "";
	private int m_nType;
	private long m_nQuid;
	private String m_strChecksum;
	private String m_strBulle;
	private String m_strNote;
	private int m_nCurseurSouris;
	private boolean m_bMenuContextuelSysteme;
	private int m_nXInitial, m_nYInitial, m_nLargeurInitiale, m_nHauteurInitiale;
	/**
	 * Current position and size in design pixels; they are valid after terminerInitialisation and
	 * reach the screen only through majVue.
	 */
	protected int m_nX, m_nY, m_nLargeur, m_nHauteur;
	private int m_nLargeurMin, m_nHauteurMin, m_nLargeurMax, m_nHauteurMax;
	private boolean m_bVisibleInitial;
	private int m_nEtatInitial, m_nPlan, m_nAltitude;
	private int[] m_tabAncrage, m_tabTauxParallaxe;
	private boolean m_bPresenceLibelle;
	protected boolean m_bVisible;
	protected String m_strLibelle = "";
	protected int m_nCadrageHorizontal, m_nCadrageVertical;
	protected String m_strImageFond = "";
	private int[] m_tabParametresImageFond;
	protected WDFenetre m_fenetre;
	/**
	 * null until a view is created; majVue then does nothing.
	 */
	protected View m_vue;

	/**
	 * Police : taille en points (une taille négative se lit en valeur absolue).
	 */
	public static class Police
	{
		final String m_strNom;
		final float m_fTaillePoints;
		final int m_nStyle;

		Police(String strNom, double dTaille, int nStyle)
		{
			m_strNom = strNom;
			// Absolute value, so -10 and 10 both give 10 points.
			m_fTaillePoints = (float) Math.abs(dTaille);
			m_nStyle = nStyle;
		}

		/**
		 * Taille en pixels de conception, à la résolution du projet.
		 */
		float getTaillePixels()
		{
			// A point is 1/72 inch: 12 pt at a project DPI of 160 gives 12 × 160 / 72 ≈ 26.67
			// design pixels.
			return m_fTaillePoints * WDProjet.getInstance().getInfoPlateforme(EWDInfoPlateforme.DPI_ECRAN) / 72f;
		}

		Typeface getTypeface()
		{
			// The mask keeps only the bold and italic bits of the style.
			return Typeface.create(m_strNom, m_nStyle & Typeface.BOLD_ITALIC);
		}

		public TextPaint getPaint()
		{
			TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
			paint.setTypeface(getTypeface());
			// Left unscaled, so measures made with this paint are in design pixels like
			// m_nLargeur.
			paint.setTextSize(getTaillePixels());
			return paint;
		}

		public void appliquer(TextView vue, float fEchelle)
		{
			vue.setTypeface(getTypeface());
			// On screen the size is scaled: 26.67 design pixels at scale 1.5 give 40 px.
			vue.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTaillePixels() * fEchelle);
		}
	}

	public static Police creerPolice_GEN(String strNom, double dTaille, int nStyle)
	{
		return new Police(strNom, dTaille, nStyle);
	}

	/**
	 * Rapport entre la densité de l'écran et celle de conception du projet.
	 */
	public static float getEchelle()
	{
		// A 480 dpi screen with a project designed at 160 dpi gives 3.0.
		return WDAppManager.getContext().getResources().getDisplayMetrics().densityDpi
			/ (float) WDProjet.getInstance().getInfoPlateforme(EWDInfoPlateforme.DPI_ECRAN);
	}

	public abstract View creerVue(Context context);

	/**
	 * Police utilisée pour mesurer le texte du champ.
	 */
	public Police getPolice()
	{
		// No font by default; controls that show text return theirs.
		return null;
	}

	/**
	 * Reporte position, taille, visibilité et libellé sur la vue.
	 */
	protected void majVue()
	{
		if (m_vue == null)
		{
			return;
		}
		float fEchelle = getEchelle();
		// Each value is scaled and rounded on its own: X 10 at scale 1.5 gives a 15 px margin,
		// width 33 gives 49.5 rounded to 50 px.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(m_nLargeur * fEchelle), Math.round(m_nHauteur * fEchelle));
		params.leftMargin = Math.round(m_nX * fEchelle);
		params.topMargin = Math.round(m_nY * fEchelle);
		m_vue.setLayoutParams(params);
		// GONE rather than INVISIBLE, so a hidden control takes no room.
		m_vue.setVisibility(m_bVisible ? View.VISIBLE : View.GONE);
		// Only a TextView shows the label; other views ignore it.
		if (m_vue instanceof TextView)
		{
			((TextView) m_vue).setText(m_strLibelle);
		}
	}

	public View getVue()
	{
		return m_vue;
	}

	public void initialiserObjet()
	{
	}

	public void setEtatInitial(int nEtat)
	{
		m_nEtatInitial = nEtat;
	}

	public void setPlan(int nPlan)
	{
		m_nPlan = nPlan;
	}

	public void setAltitude(int nAltitude)
	{
		m_nAltitude = nAltitude;
	}

	public void setAncrageInitial(int nAncrage, int nX, int nY, int nLargeur, int nHauteur, int nOptions)
	{
		// Kept as one array in the order anchoring, X, Y, width, height, options.
		m_tabAncrage = new int[]{nAncrage, nX, nY, nLargeur, nHauteur, nOptions};
	}

	public void setTauxParallaxe(int nTauxX, int nTauxY)
	{
		m_tabTauxParallaxe = new int[]{nTauxX, nTauxY};
	}

	public void setPresenceLibelle(boolean bPresence)
	{
		m_bPresenceLibelle = bPresence;
	}

	public String getNom()
	{
		return m_strNom;
	}

	public void setNom(String strNom)
	{
		m_strNom = strNom;
	}

	public void setType(int nType)
	{
		m_nType = nType;
	}

	public void setQuid(long nQuid)
	{
		m_nQuid = nQuid;
	}

	public void setChecksum(String strChecksum)
	{
		m_strChecksum = strChecksum;
	}

	public void setBulle(String strBulle)
	{
		m_strBulle = strBulle;
	}

	public void setNote(String strNote, String strNoteTraduite)
	{
		m_strNote = strNote;
	}

	public void setCurseurSouris(int nCurseur)
	{
		m_nCurseurSouris = nCurseur;
	}

	public void setMenuContextuelSysteme()
	{
		m_bMenuContextuelSysteme = true;
	}

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	public WDFenetre getFenetreChamp()
	{
		return m_fenetre;
	}

	public void setLibelle(String strLibelle)
	{
		m_strLibelle = strLibelle;
	}

	public void setPositionInitiale(int nX, int nY)
	{
		m_nXInitial = nX;
		m_nYInitial = nY;
	}

	public void setTailleInitiale(int nLargeur, int nHauteur)
	{
		m_nLargeurInitiale = nLargeur;
		m_nHauteurInitiale = nHauteur;
	}

	public void setTailleMin(int nLargeur, int nHauteur)
	{
		m_nLargeurMin = nLargeur;
		m_nHauteurMin = nHauteur;
	}

	public void setTailleMax(int nLargeur, int nHauteur)
	{
		m_nLargeurMax = nLargeur;
		m_nHauteurMax = nHauteur;
	}

	public void setVisibleInitial(boolean bVisible)
	{
		m_bVisibleInitial = bVisible;
	}

	public void setCadrageHorizontal(int nCadrage)
	{
		m_nCadrageHorizontal = nCadrage;
	}

	public void setCadrageVertical(int nCadrage)
	{
		m_nCadrageVertical = nCadrage;
	}

	public void setImageFond(String strImage, int nMode, int nX, int nY)
	{
		m_strImageFond = strImage;
		m_tabParametresImageFond = new int[]{nMode, nX, nY};
	}

	/**
	 * Id de la ressource qui embarque l'image de fond, 0 sans image.
	 */
	protected int getIdImageFond()
	{
		return WDProjet.getInstance().getIdFichierAssocie(m_strImageFond);
	}

	/**
	 * La description terminée, le champ prend sa position, sa taille et sa visibilité initiales.
	 */
	public void terminerInitialisation()
	{
		// Must run after the setters of the initial values; until then the current position, size
		// and visibility are zero and false.
		m_nX = m_nXInitial;
		m_nY = m_nYInitial;
		m_nLargeur = m_nLargeurInitiale;
		m_nHauteur = m_nHauteurInitiale;
		m_bVisible = m_bVisibleInitial;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_NOM:
				return new WDChaineU(m_strNom);
			case PROP_X:
				return new WDEntier4(m_nX);
			// setProp has no case for PROP_XINITIAL, so writing it goes to WDObjet.setProp.
			case PROP_XINITIAL:
				return new WDEntier4(m_nXInitial);
			case PROP_LARGEUR:
				return new WDEntier4(m_nLargeur);
			case PROP_HAUTEUR:
				return new WDEntier4(m_nHauteur);
			case PROP_LARGEURINITIALE:
				return new WDEntier4(m_nLargeurInitiale);
			case PROP_HAUTEURINITIALE:
				return new WDEntier4(m_nHauteurInitiale);
			case PROP_VISIBLE:
				return new WDBooleen(m_bVisible);
			case PROP_LIBELLE:
				return new WDChaineU(m_strLibelle);
			case PROP_CADRAGEVERTICAL:
				return new WDEntier4(m_nCadrageVertical);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_X:
				m_nX = valeur.getInt();
				break;
			case PROP_LARGEUR:
				m_nLargeur = valeur.getInt();
				break;
			case PROP_HAUTEUR:
				m_nHauteur = valeur.getInt();
				break;
			case PROP_VISIBLE:
				m_bVisible = valeur.getBoolean();
				break;
			case PROP_LIBELLE:
				m_strLibelle = valeur.getString();
				break;
			case PROP_CADRAGEVERTICAL:
				m_nCadrageVertical = valeur.getInt();
				break;
			default:
				super.setProp(propriete, valeur);
				// return instead of break, so a property handled by WDObjet does not trigger
				// majVue.
				return;
		}
		// Every change handled above reaches the view at once; before the view exists majVue
		// returns straight away.
		majVue();
	}

	/**
	 * La valeur d'un champ est son libellé.
	 */
	@Override
	public String getString()
	{
		return m_strLibelle;
	}

	@Override
	public void setValeur(String valeur)
	{
		// Goes through setProp rather than assigning the field, so the view's text is refreshed
		// too.
		setProp(EWDPropriete.PROP_LIBELLE, new WDChaineU(valeur));
	}
}
