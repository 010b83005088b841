/*
 * Describes a query for the query editor: abstract accessors give its logical name, the name and
 * alias of each numbered file and its source SQL, and initArbre builds a tree of Noeud objects
 * from it. The tree is made of the nested static classes: a Requete root whose elements are its
 * clauses (Select, From, Where, Limit), with Fichier, Rubrique, Expression and Literal nodes below
 * them. Every node keeps its children in one list in the order they were added, so the tree's
 * order is the order of the calls that built it. Most fields are set through setters after
 * construction; only the Requete type and the Expression fields are fixed when the node is
 * created.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.List;

/**
 * Description d'une requête de l'éditeur de requêtes : son nom logique, ses fichiers, son code SQL
 * et l'arbre de ses clauses que construit initArbre.
 */
public abstract class WDDescRequeteWDR
{
	public abstract String getNomLogique();

	public abstract String getAliasFichier(int noFichier);

	public abstract String getNomFichier(int noFichier);

	public abstract String getCodeSQLOriginal();

	/**
	 * Declared to throw the checked WDInvalidSQLException, so every caller must handle a
	 * description that cannot be turned into a tree.
	 */
	public abstract Requete initArbre() throws WDInvalidSQLException;

	/**
	 * Noeud de l'arbre et ses éléments, dans l'ordre d'ajout.
	 */
	public static class Noeud
	{
		/**
		 * Created with the node and never replaced; getElements returns this same list, not a
		 * copy, so adding to the returned list changes the node's children.
		 */
		private final List<Noeud> m_tabElements = new ArrayList<>();

		public void ajouterElement(Noeud element)
		{
			m_tabElements.add(element);
		}

		public List<Noeud> getElements()
		{
			return m_tabElements;
		}
	}

	/**
	 * La requête : ses clauses sont ses éléments.
	 */
	public static class Requete extends Noeud
	{
		private final int m_nType;

		public Requete(int nType)
		{
			m_nType = nType;
		}

		/**
		 * Only another name for ajouterElement, so clauses and any other children of the root
		 * share one list, in call order.
		 */
		public void ajouterClause(Noeud clause)
		{
			ajouterElement(clause);
		}
	}

	public static class Select extends Noeud
	{
		private int m_nType;

		public void setType(int nType)
		{
			m_nType = nType;
		}
	}

	public static class From extends Noeud
	{
	}

	public static class Where extends Noeud
	{
	}

	public static class Limit extends Noeud
	{
		private int m_nType, m_nNbEnregs, m_nOffset;

		public void setType(int nType)
		{
			m_nType = nType;
		}

		public void setNbEnregs(int nNbEnregs)
		{
			m_nNbEnregs = nNbEnregs;
		}

		public void setOffset(int nOffset)
		{
			m_nOffset = nOffset;
		}
	}

	/**
	 * Fichier de la clause FROM.
	 */
	public static class Fichier extends Noeud
	{
		private String m_strNom, m_strAlias;

		public void setNom(String strNom)
		{
			m_strNom = strNom;
		}

		public void setAlias(String strAlias)
		{
			m_strAlias = strAlias;
		}

		public String getNom()
		{
			return m_strNom;
		}

		public String getAlias()
		{
			return m_strAlias;
		}
	}

	/**
	 * Rubrique : une colonne et son fichier.
	 */
	public static class Rubrique extends Fichier
	{
		/**
		 * The name and alias inherited from Fichier hold the column's own; these two fields hold
		 * the name and alias of the file that contains it.
		 */
		private String m_strNomFichier, m_strAliasFichier;

		public void setNomFichier(String strNomFichier)
		{
			m_strNomFichier = strNomFichier;
		}

		public void setAliasFichier(String strAliasFichier)
		{
			m_strAliasFichier = strAliasFichier;
		}

		public String getNomFichier()
		{
			return m_strNomFichier;
		}
	}

	/**
	 * Opération : son code, son opérateur et son texte SQL ; ses opérandes sont ses éléments.
	 */
	public static class Expression extends Noeud
	{
		/**
		 * The three fields are final and set only by the constructor; operands are added
		 * afterwards as elements, in the order of the operation.
		 */
		private final int m_nOperation;
		private final String m_strOperateur;
		private final String m_strTexte;

		public Expression(int nOperation, String strOperateur, String strTexte)
		{
			m_nOperation = nOperation;
			m_strOperateur = strOperateur;
			m_strTexte = strTexte;
		}

		public String getOperateur()
		{
			return m_strOperateur;
		}

		public String getTexte()
		{
			return m_strTexte;
		}
	}

	public static class Literal extends Noeud
	{
		private String m_strValeur;
		private int m_nTypeWL;

		public void setValeur(String strValeur)
		{
			m_strValeur = strValeur;
		}

		public void setTypeWL(int nTypeWL)
		{
			m_nTypeWL = nTypeWL;
		}

		public String getValeur()
		{
			return m_strValeur;
		}
	}
}
