/*
 * Contract for walking a source element by element, then releasing it.
 */
package fr.pcsoft.wdjava.core.parcours;

/**
 * Parcours d'une source : testParcours passe à l'élément suivant, finParcours le termine.
 */
public interface IWDParcours
{
	boolean testParcours();

	void finParcours();
}
