/*
 * Checked exception that carries only a message; initArbre declares it.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Description de requête invalide.
 */
public class WDInvalidSQLException extends Exception
{
	public WDInvalidSQLException(String strMessage)
	{
		super(strMessage);
	}
}
