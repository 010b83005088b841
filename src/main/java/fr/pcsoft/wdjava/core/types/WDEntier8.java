/*
 * 64-bit integer value; every setter ends in setValeur(long), which WDEntier4 overrides to narrow.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier sur 8 octets ; WDEntier4 le borne à 4 octets.
 */
public class WDEntier8 extends WDObjet
{
	protected long m_nValeur;

	public WDEntier8()
	{
	}

	public WDEntier8(long valeur)
	{
		setValeur(valeur);
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public long getLong()
	{
		return m_nValeur;
	}

	@Override
	public double getDouble()
	{
		return m_nValeur;
	}

	@Override
	public String getString()
	{
		return String.valueOf(m_nValeur);
	}

	@Override
	public void setValeur(String valeur)
	{
		// Text is converted through WDChaine's double value, then the double path drops the
		// fraction.
		setValeur(new WDChaine(valeur).getDouble());
	}

	@Override
	public void setValeur(long valeur)
	{
		m_nValeur = valeur;
	}

	/**
	 * Un entier garde la partie entière d'un réel.
	 */
	@Override
	public void setValeur(double valeur)
	{
		// The cast truncates toward zero, so -2.7 gives -2 and NaN gives 0.
		setValeur((long) valeur);
	}
}
