/*
 * Names the screen measurements a project must supply through WDProjet.getInfoPlateforme: density,
 * the heights of the system, action, title and bottom bars, and the screen size.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * Informations de plateforme que le projet fournit pour son écran de conception.
 */
public enum EWDInfoPlateforme
{
	DPI_ECRAN,
	HAUTEUR_BARRE_SYSTEME,
	HAUTEUR_ACTION_BAR,
	HAUTEUR_BARRE_TITRE,
	HAUTEUR_BARRE_BAS,
	HAUTEUR_ECRAN,
	LARGEUR_ECRAN
}
