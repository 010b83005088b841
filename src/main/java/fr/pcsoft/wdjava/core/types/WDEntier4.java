/*
 * Integer value narrowed to 32 bits whenever it is set.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * Entier sur 4 octets.
 */
public class WDEntier4 extends WDEntier8
{
	public WDEntier4()
	{
	}

	public WDEntier4(int valeur)
	{
		super(valeur);
	}

	@Override
	public void setValeur(long valeur)
	{
		// The int cast keeps the low 32 bits: 2147483648 becomes -2147483648.
		m_nValeur = (int) valeur;
	}
}
