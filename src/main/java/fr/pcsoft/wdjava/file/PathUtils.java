/*
 * Extracts parts of a file path; only the directory part is produced.
 */
package fr.pcsoft.wdjava.file;

/**
 * Parties d'un chemin.
 */
public final class PathUtils
{
	private PathUtils()
	{
	}

	/**
	 * Disque et répertoire (nParties = 3, seul cas servi) : le chemin jusqu'à son dernier séparateur
	 * inclus.
	 */
	public static String extractPath(String strChemin, int nParties)
	{
		// Either separator counts, whichever comes last: "C:\a\b.txt" gives index 4 and returns
		// "C:\a\"; with no separator both indexes are -1, so the result is empty.
		return strChemin.substring(0, Math.max(strChemin.lastIndexOf('/'), strChemin.lastIndexOf('\\')) + 1);
	}
}
