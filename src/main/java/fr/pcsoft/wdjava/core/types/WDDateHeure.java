/*
 * Date-time text kept as exactly 17 characters, or empty.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * Date et heure WL, texte AAAAMMJJHHMMSSmmm ; une date seule prend l'heure 00:00. "" est une
 * date-heure vide.
 */
public class WDDateHeure extends WDChaine
{
	public WDDateHeure()
	{
	}

	public WDDateHeure(String valeur)
	{
		super(valeur);
	}

	@Override
	public void setValeur(String valeur)
	{
		// An 8-character date gains 9 zeros to reach 17; the input needs at least 8 characters or
		// substring throws.
		super.setValeur(valeur == null || valeur.isEmpty() ? "" : (valeur + "000000000").substring(0, 17));
	}
}
