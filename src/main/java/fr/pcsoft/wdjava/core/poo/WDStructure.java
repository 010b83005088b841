package fr.pcsoft.wdjava.core.poo;

/**
 * Structure WL.
 */
public abstract class WDStructure extends WDClasse
{
}
