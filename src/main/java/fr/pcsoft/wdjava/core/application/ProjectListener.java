/*
 * Receives project events; WDProjet calls onFermetureProjet on each listener when the first window
 * closes.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * Ecouteur des événements du projet.
 */
public interface ProjectListener
{
	void onFermetureProjet();

	void onChangementTitre(String nouveauTitre);

	void onLowMemory();

	void onCharsetChanged(String charset);
}
