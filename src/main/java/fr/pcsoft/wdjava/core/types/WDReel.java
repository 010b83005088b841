/*
 * Floating-point WL value; text, long and double setters all store a double.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Réel : le résultat d'une division.
 */
public class WDReel extends WDObjet
{
	private double m_dValeur;

	public WDReel(double valeur)
	{
		m_dValeur = valeur;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public double getDouble()
	{
		return m_dValeur;
	}

	@Override
	public String getString()
	{
		// A whole value prints without a decimal part, so 4.0 gives "4" while 2.5 gives "2.5".
		return m_dValeur == Math.rint(m_dValeur) ? String.valueOf((long) m_dValeur) : String.valueOf(m_dValeur);
	}

	@Override
	public void setValeur(String valeur)
	{
		// Text goes through WDChaine's double conversion.
		m_dValeur = new WDChaine(valeur).getDouble();
	}

	@Override
	public void setValeur(double valeur)
	{
		m_dValeur = valeur;
	}

	@Override
	public void setValeur(long valeur)
	{
		m_dValeur = valeur;
	}
}
