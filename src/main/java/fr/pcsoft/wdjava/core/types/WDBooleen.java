/*
 * Boolean WL value held as a Java boolean: numbers convert with nonzero as true, text goes through
 * WDChaine's boolean conversion, and it reads back as 1 or 0.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Booléen WL : "" et 0 valent Faux, il s'écrit "1" ou "0".
 */
public class WDBooleen extends WDObjet
{
	private boolean m_bValeur;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean valeur)
	{
		m_bValeur = valeur;
	}

	@Override
	public boolean getBoolean()
	{
		return m_bValeur;
	}

	@Override
	public double getDouble()
	{
		return m_bValeur ? 1 : 0;
	}

	@Override
	public String getString()
	{
		return m_bValeur ? "1" : "0";
	}

	@Override
	public void setValeur(String valeur)
	{
		m_bValeur = new WDChaine(valeur).getBoolean();
	}

	@Override
	public void setValeur(long valeur)
	{
		// Any nonzero value is true, so 2 and -1 both read back as "1".
		m_bValeur = valeur != 0;
	}

	@Override
	public void setValeur(double valeur)
	{
		// 0.5 also counts as true since only exact zero is false; -0.0 equals 0 and is false.
		m_bValeur = valeur != 0;
	}

	@Override
	public void setValeur(boolean valeur)
	{
		m_bValeur = valeur;
	}
}
