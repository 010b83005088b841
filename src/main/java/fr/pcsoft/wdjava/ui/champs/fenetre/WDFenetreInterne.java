package fr.pcsoft.wdjava.ui.champs.fenetre;

/**
 * Fenêtre interne : elle s'affiche dans un champ d'une fenêtre, sans activité propre.
 */
public abstract class WDFenetreInterne extends WDFenetre
{
}
