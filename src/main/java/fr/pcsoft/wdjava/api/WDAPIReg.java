/*
 * Reads one value from an INI file by section and key, line by line, falling back to a default
 * value.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Fonctions WL sur les fichiers INI.
 */
public final class WDAPIReg
{
	private WDAPIReg()
	{
	}

	/**
	 * INILit : la valeur de la clé dans la section, la valeur par défaut si l'une ou le fichier
	 * manque.
	 */
	public static WDObjet iniLit(String strSection, String strCle, String strDefaut, String strFichier)
	{
		// try-with-resources closes the file on every path, including the early return of a found
		// value.
		try (BufferedReader lecteur = new BufferedReader(new FileReader(strFichier)))
		{
			boolean bDansSection = false;
			for (String strLigne = lecteur.readLine(); strLigne != null; strLigne = lecteur.readLine())
			{
				strLigne = strLigne.trim();
				// Any header resets bDansSection, so only keys under a matching header count; a
				// later header with the same name re-enters it.
				if (strLigne.startsWith("[") && strLigne.endsWith("]"))
				{
					// Trimmed and compared without case, so "[ Voyage ]" matches section "voyage".
					bDansSection = strLigne.substring(1, strLigne.length() - 1).trim().equalsIgnoreCase(strSection);
				}
				else if (bDansSection && strLigne.indexOf('=') > 0 && strLigne.substring(0, strLigne.indexOf('=')).trim().equalsIgnoreCase(strCle))
				{
					// The value is what follows the first '=', trimmed: "Ville = Paris" gives
					// "Paris". The test above needs '=' after at least one character, so lines
					// with no '=' or starting with '=' never match.
					return new WDChaineU(strLigne.substring(strLigne.indexOf('=') + 1).trim());
				}
			}
		}
		catch (IOException e)
		{
			// Fichier absent ou illisible : valeur par défaut
		}
		// Reached when the section or key never appears or the file cannot be read.
		return new WDChaineU(strDefaut);
	}
}
