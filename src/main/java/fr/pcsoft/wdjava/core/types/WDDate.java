/*
 * Date text kept as exactly eight characters, or empty.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * Date WL, texte AAAAMMJJ ; d'une date-heure elle garde la date. "" est une date vide.
 */
public class WDDate extends WDChaine
{
	public WDDate()
	{
	}

	public WDDate(String valeur)
	{
		super(valeur);
	}

	@Override
	public void setValeur(String valeur)
	{
		// A 17-character date-time keeps its first 8 characters; anything shorter than 8 becomes
		// empty.
		super.setValeur(valeur == null || valeur.length() < 8 ? "" : valeur.substring(0, 8));
	}
}
