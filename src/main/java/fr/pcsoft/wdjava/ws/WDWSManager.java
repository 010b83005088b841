/*
 * Static registry of webservice description locations keyed by name. Declaring a name again
 * replaces its location.
 */
package fr.pcsoft.wdjava.ws;

import java.util.HashMap;
import java.util.Map;

/**
 * Webservices déclarés par le projet, avec l'adresse de leur description.
 */
public final class WDWSManager
{
	private static final Map<String, String> ms_mapWebServices = new HashMap<>();

	private WDWSManager()
	{
	}

	public static void declarerWebService(String strNom, String strAdresse)
	{
		ms_mapWebServices.put(strNom, strAdresse);
	}
}
