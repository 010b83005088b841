/*
 * Time text kept as exactly nine characters, or empty.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * Heure WL, texte HHMMSSmmm ; d'une date-heure elle garde l'heure. "" est une heure vide.
 */
public class WDHeure extends WDChaine
{
	public WDHeure()
	{
	}

	public WDHeure(String valeur)
	{
		super(valeur);
	}

	@Override
	public void setValeur(String valeur)
	{
		// Exactly 17 characters is taken as a date-time and loses its 8-character date part.
		if (valeur != null && valeur.length() == 17)
		{
			valeur = valeur.substring(8);
		}
		// Short times are zero-padded, so "1430" becomes "143000000"; longer text is cut to 9
		// characters.
		super.setValeur(valeur == null || valeur.isEmpty() ? "" : (valeur + "000000000").substring(0, 9));
	}
}
