package fr.pcsoft.wdjava.core.poo;

/**
 * Propriété déclarée par une classe ou une structure WL.
 */
public abstract class WDPropriete
{
}
