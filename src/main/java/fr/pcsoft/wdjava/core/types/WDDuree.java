/*
 * Duration held as a signed count of milliseconds; the text form and the component getters are
 * derived from it, with the sign kept apart.
 */
package fr.pcsoft.wdjava.core.types;

import android.text.format.DateUtils;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Durée WL, en millisecondes. Texte : [-]jours puis HHMMSSmmm ("2013000000" : 2 jours 1 h 30).
 */
public class WDDuree extends WDObjet
{
	private static final long MS_JOUR = DateUtils.DAY_IN_MILLIS;

	private long m_nMillisecondes;

	public WDDuree()
	{
	}

	/** fraction : millisecondes ; signe : -1 pour une durée négative. */
	public WDDuree(int nJours, int nHeures, int nMinutes, int nSecondes, int nFraction, int nSigne)
	{
		// Multiplying by 24L moves the arithmetic to long before int can overflow; 2 days, 1 h and
		// 30 min give 178,200,000 ms.
		long nMs = (((nJours * 24L + nHeures) * 60 + nMinutes) * 60 + nSecondes) * 1000 + nFraction;
		m_nMillisecondes = nSigne < 0 ? -nMs : nMs;
	}

	public boolean isNegative()
	{
		return m_nMillisecondes < 0;
	}

	private long getAbs()
	{
		return Math.abs(m_nMillisecondes);
	}

	public int getTotalDays()
	{
		return (int) (getAbs() / MS_JOUR);
	}

	/**
	 * Components come from the absolute value, so -90 minutes reads as 1 hour 30 with isNegative
	 * true.
	 */
	public int getHours()
	{
		return (int) (getAbs() % MS_JOUR / DateUtils.HOUR_IN_MILLIS);
	}

	public int getMinutes()
	{
		return (int) (getAbs() % DateUtils.HOUR_IN_MILLIS / DateUtils.MINUTE_IN_MILLIS);
	}

	public int getSeconds()
	{
		return (int) (getAbs() % DateUtils.MINUTE_IN_MILLIS / DateUtils.SECOND_IN_MILLIS);
	}

	public int getFraction()
	{
		return (int) (getAbs() % DateUtils.SECOND_IN_MILLIS);
	}

	@Override
	public String getString()
	{
		// Days are not padded: 2 days 1 h 30 give "2013000000", and 45 seconds give "0000045000".
		return (isNegative() ? "-" : "") + getTotalDays() + String.format("%02d%02d%02d%03d", getHours(), getMinutes(), getSeconds(), getFraction());
	}

	/** Texte WL ; un texte qui n'en est pas un vaut 0. */
	@Override
	public void setValeur(String valeur)
	{
		String str = valeur == null ? "" : valeur.trim();
		boolean bNegatif = str.startsWith("-");
		// Left-padding with nine zeros makes the last nine digits the time and any leading digits
		// the days; "5" becomes 5 ms.
		str = "000000000" + (bNegatif ? str.substring(1) : str);
		int n = str.length();
		try
		{
			// Empty text leaves an empty day part, which parseLong rejects, so it also ends as 0.
			long nMs = Long.parseLong(str.substring(0, n - 9)) * MS_JOUR + ((Long.parseLong(str.substring(n - 9, n - 7)) * 60
					+ Long.parseLong(str.substring(n - 7, n - 5))) * 60 + Long.parseLong(str.substring(n - 5, n - 3))) * 1000
					+ Long.parseLong(str.substring(n - 3));
			m_nMillisecondes = bNegatif ? -nMs : nMs;
		}
		catch (NumberFormatException e)
		{
			m_nMillisecondes = 0;
		}
	}
}
