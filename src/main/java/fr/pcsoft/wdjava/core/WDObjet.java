/*
 * Defines the shared behaviour of every WL value on top of two primitives, getString and
 * setValeur(String): numbers are parsed from the text, booleans read from text or number, and each
 * typed setValeur turns its argument into text. Comparisons and arithmetic pick numeric, boolean
 * or text rules from isNumerique and the runtime classes of both operands, and produce WDEntier8
 * or WDReel results. Properties, typed access and rubric lookup raise WL errors unless a subclass
 * overrides them.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Base de toute valeur WL : conversions, affectation, opérateurs et propriétés.
 * Une classe fille fournit getString et setValeur(String) ; les types numériques et booléens
 * redéfinissent en plus les conversions qui les concernent.
 */
public abstract class WDObjet
{
	public abstract String getString();

	public abstract void setValeur(String valeur);

	public long getLong()
	{
		// Truncates toward zero, so "3,9" gives 3 and "-2,7" gives -2.
		return (long) getDouble();
	}

	public int getInt()
	{
		return (int) getLong();
	}

	/**
	 * Conversion WL d'un texte en nombre : "" et un texte non numérique valent 0.
	 */
	public double getDouble()
	{
		// Every comma becomes a dot: "1,5" reads as 1.5, but "1,000,5" turns into "1.000.5", fails
		// to parse and gives 0.
		String s = getString().trim().replace(',', '.');
		try
		{
			return s.isEmpty() ? 0 : Double.parseDouble(s);
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	public boolean getBoolean()
	{
		String s = getString().trim();
		// "vrai" and "true" count in any case; any other text is true only when it reads as a
		// nonzero number, so "2" is true and "non" or "0" is false.
		return s.equalsIgnoreCase("vrai") || s.equalsIgnoreCase("true") || getDouble() != 0;
	}

	/**
	 * Vrai pour les types numériques : les opérateurs calculent au lieu de concaténer.
	 */
	public boolean isNumerique()
	{
		// Besides opPlus, a true answer on either side makes comparer compare as numbers, even
		// against text.
		return false;
	}

	public void setValeur(long valeur)
	{
		// Every typed setter ends in setValeur(String), so a subclass only has to parse text.
		setValeur(String.valueOf(valeur));
	}

	public void setValeur(int valeur)
	{
		setValeur((long) valeur);
	}

	public void setValeur(double valeur)
	{
		// A whole double is written without decimals, 3.0 as "3"; 3.5 stays "3.5".
		setValeur(valeur == Math.rint(valeur) ? String.valueOf((long) valeur) : String.valueOf(valeur));
	}

	public void setValeur(boolean valeur)
	{
		// Stored as 1 or 0, which getBoolean reads back through getDouble.
		setValeur(valeur ? 1 : 0);
	}

	public void setValeur(WDObjet valeur)
	{
		// Checked before isNumerique, so a WDBooleen is always copied as 1 or 0.
		if (valeur instanceof WDBooleen)
		{
			setValeur(valeur.getBoolean());
		}
		else if (valeur.isNumerique())
		{
			// A WDReel keeps its fraction; other numerics are copied through getLong, dropping any
			// fraction.
			if (valeur instanceof WDReel)
			{
				setValeur(valeur.getDouble());
			}
			else
			{
				setValeur(valeur.getLong());
			}
		}
		else
		{
			// Texts and other non-numeric values are copied by their text.
			setValeur(valeur.getString());
		}
	}

	public boolean opEgal(boolean valeur)
	{
		return getBoolean() == valeur;
	}

	public boolean opEgal(int valeur)
	{
		// Wrapping keeps comparer's rules: against text "5.0", opEgal(5) is true because the
		// WDEntier4 side makes the comparison numeric.
		return opEgal(new WDEntier4(valeur));
	}

	public boolean opEgal(String valeur)
	{
		return opEgal(new WDChaineU(valeur));
	}

	public boolean opEgal(WDObjet valeur)
	{
		return comparer(valeur) == 0;
	}

	public boolean opInf(WDObjet valeur)
	{
		return comparer(valeur) < 0;
	}

	public boolean opSup(WDObjet valeur)
	{
		return comparer(valeur) > 0;
	}

	/**
	 * Un nombre face à une autre valeur compare en nombres, un booléen en booléens, le reste en
	 * textes.
	 */
	protected int comparer(WDObjet valeur)
	{
		// Numbers win over booleans and text: text "10" against number 9 compares 10 with 9, while
		// texts "10" and "9" compare by characters and "10" sorts first.
		if (isNumerique() || valeur.isNumerique())
		{
			return Double.compare(getDouble(), valeur.getDouble());
		}
		if (this instanceof WDBooleen || valeur instanceof WDBooleen)
		{
			// Boolean.compare puts false before true.
			return Boolean.compare(getBoolean(), valeur.getBoolean());
		}
		// compareTo is case-sensitive by char code, so "B" sorts before "a".
		return getString().compareTo(valeur.getString());
	}

	public WDObjet opPlus(int valeur)
	{
		return opPlus(new WDEntier4(valeur));
	}

	public WDObjet opPlus(String valeur)
	{
		return opPlus(new WDChaineU(valeur));
	}

	/**
	 * Concatène si l'un des deux est un texte, additionne sinon.
	 */
	public WDObjet opPlus(WDObjet valeur)
	{
		// Text "1" plus number 2 gives "12"; numbers 1 and 2 give 3.
		if (!isNumerique() || !valeur.isNumerique())
		{
			return new WDChaineU(getString() + valeur.getString());
		}
		return calculer(valeur, getDouble() + valeur.getDouble());
	}

	public WDObjet opMoins(int valeur)
	{
		return opMoins(new WDEntier4(valeur));
	}

	public WDObjet opMoins(WDObjet valeur)
	{
		// Unlike opPlus, subtraction never concatenates: non-numeric text reads as 0, so "abc"
		// minus 1 gives -1.
		return calculer(valeur, getDouble() - valeur.getDouble());
	}

	public WDObjet opMult(int valeur)
	{
		return opMult(new WDEntier4(valeur));
	}

	public WDObjet opMult(WDObjet valeur)
	{
		return calculer(valeur, getDouble() * valeur.getDouble());
	}

	/**
	 * Le quotient exact : un entier qui le reçoit en garde la partie entière.
	 */
	public WDObjet opDiv(int valeur)
	{
		// 7 divided by 2 gives the WDReel 3.5.
		if (valeur == 0)
		{
			WDErreurManager.raiseError("Division par 0");
		}
		return new WDReel(getDouble() / valeur);
	}

	private WDObjet calculer(WDObjet valeur, double resultat)
	{
		// Any WDReel operand keeps a WDReel result; otherwise the double is truncated into a
		// WDEntier8, so text "3,5" minus WDEntier4 1 gives 2, not 2.5.
		if (this instanceof WDReel || valeur instanceof WDReel)
		{
			return new WDReel(resultat);
		}
		return new WDEntier8((long) resultat);
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		// Base answer for every property; a subclass overrides it for the properties it supports.
		erreurPropriete(propriete);
		return null;
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		erreurPropriete(propriete);
	}

	protected final void erreurPropriete(EWDPropriete propriete)
	{
		// Drops the first five characters of the constant name, so PROP_LARGEUR is reported as
		// LARGEUR.
		WDErreurManager.raiseError("Propriété " + propriete.name().substring(5) + " inconnue pour " + getClass().getSimpleName());
	}

	public void setProp(EWDPropriete propriete, int valeur)
	{
		// Typed overloads wrap the value and go through setProp(EWDPropriete, WDObjet), so
		// overriding that one method covers them all.
		setProp(propriete, new WDEntier4(valeur));
	}

	public void setProp(EWDPropriete propriete, boolean valeur)
	{
		setProp(propriete, new WDBooleen(valeur));
	}

	public void setProp(EWDPropriete propriete, String valeur)
	{
		setProp(propriete, new WDChaineU(valeur));
	}

	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> classe)
	{
		// isInstance also accepts subclasses of the requested type.
		if (!classe.isInstance(this))
		{
			WDErreurManager.raiseError(getClass().getSimpleName() + " n'est pas du type " + classe.getSimpleName());
		}
		return (T) this;
	}

	/**
	 * Rubrique de nom donné d'une source de données.
	 */
	public WDObjet get(String nom)
	{
		// A plain value has no rubrics; data sources override this lookup.
		WDErreurManager.raiseError(getClass().getSimpleName() + " n'a pas de rubrique " + nom);
		return null;
	}

	@Override
	public String toString()
	{
		// Printing a value gives its WL text.
		return getString();
	}
}
