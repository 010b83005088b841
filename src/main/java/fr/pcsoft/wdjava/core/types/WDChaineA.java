/*
 * Text value that behaves exactly as WDChaine; only its type differs.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * Chaîne ANSI.
 */
public class WDChaineA extends WDChaine
{
	public WDChaineA()
	{
	}

	public WDChaineA(String valeur)
	{
		super(valeur);
	}
}
