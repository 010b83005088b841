/*
 * Static entry point of generated code for frames: it passes every argument unchanged to WDCadre's
 * package-private constructor.
 */
package fr.pcsoft.wdjava.ui.cadre;

/**
 * Fabrique des cadres décrits par le code généré.
 */
public final class WDCadreFactory
{
	private WDCadreFactory()
	{
	}

	public static WDCadre creerCadre_GEN(int nType, int nCouleurBord, int nCouleurOmbre, int nCouleurFond, double dEpaisseurX, double dEpaisseurY, int nArrondi, int nStyle)
	{
		return new WDCadre(nType, nCouleurBord, nCouleurOmbre, nCouleurFond, dEpaisseurX, dEpaisseurY, nArrondi, nStyle);
	}
}
