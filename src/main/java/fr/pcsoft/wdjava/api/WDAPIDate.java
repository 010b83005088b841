/*
 * Returns the current date, or date and time, as WL values built from fixed digit strings.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Fonctions WL de date.
 */
public final class WDAPIDate
{
	private WDAPIDate()
	{
	}

	public static WDObjet dateDuJour()
	{
		// Eight digits, year then month then day; Locale.ROOT keeps ASCII digits whatever the
		// device language.
		return new WDDate(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()));
	}

	public static WDObjet dateHeureSys()
	{
		// Seventeen digits: the date, then 24-hour hours, minutes, seconds and milliseconds.
		return new WDDateHeure(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(new Date()));
	}
}
