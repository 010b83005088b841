/*
 * Stands for every variable not yet allocated: reading, writing, reading a property or checking
 * its type raises the WL error "Variable non allouée".
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Valeur partagée d'une variable pas encore allouée : toute lecture ou écriture est une erreur WL.
 */
public final class WDVarNonAllouee extends WDObjet
{
	/**
	 * One shared instance; the private constructor keeps it the only one.
	 */
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	private static void erreur()
	{
		WDErreurManager.raiseError("Variable non allouée");
	}

	/**
	 * Overriding these primitives also covers the inherited operations built on them: getLong goes
	 * through getDouble, and opPlus and comparer read getString.
	 */
	@Override
	public String getString()
	{
		erreur();
		return null;
	}

	@Override
	public double getDouble()
	{
		erreur();
		return 0;
	}

	@Override
	public boolean getBoolean()
	{
		erreur();
		return false;
	}

	@Override
	public void setValeur(String valeur)
	{
		erreur();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		erreur();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		erreur();
		return null;
	}

	@Override
	public <T> T checkType(Class<T> classe)
	{
		erreur();
		return null;
	}
}
