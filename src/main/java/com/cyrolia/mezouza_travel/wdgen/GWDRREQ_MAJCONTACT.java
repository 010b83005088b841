/*
 * Describes a single-table query over CONTACTS for the framework's query engine, returning twelve
 * columns of the rows whose IDCONTACTS equals the quoted text '%1'. getCodeSQLOriginal holds the
 * query as SQL text, and initArbre builds the same query as a tree of Select, From, Where and
 * Limit clause objects. getNomFichier and getAliasFichier map file index 0 to CONTACTS. Each
 * column is aliased to its own name, so result columns keep the table's column names.
 */
package com.cyrolia.mezouza_travel.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_MAJCONTACT extends WDDescRequeteWDR {

	public String getNomLogique() {
		return "REQ_MAJCONTACT";
	}


	/**
	 * Maps a file index to its alias. The query reads only one file, so index 0 gives CONTACTS and
	 * every other index, negative ones included, falls through to null.
	 */
	public String getAliasFichier(int noFichier) {
		switch(noFichier)
		{
			case 0:
				return "CONTACTS";
		}
		return null;
	}
	
	/**
	 * Works like getAliasFichier but returns the file name. Name and alias are both CONTACTS
	 * because the FROM clause gives the table no separate alias.
	 */
	public String getNomFichier(int noFichier) {
		switch(noFichier)
		{
			case 0:
				return "CONTACTS";
		}
		return null;
	}
	

	/**
	 * initArbre builds the same twelve columns in the same order as this text, and the same
	 * IDCONTACTS test.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT  CONTACTS.IDCONTACTS AS IDCONTACTS,	 CONTACTS.NOM AS NOM,	 CONTACTS.PRENOM AS PRENOM,	 CONTACTS.ADRESSE AS ADRESSE,	 CONTACTS.CP AS CP,	 CONTACTS.VILLE AS VILLE,	 CONTACTS.PAYS AS PAYS,	 CONTACTS.TELEPHONE AS TELEPHONE,	 CONTACTS.MOBILE AS MOBILE,	 CONTACTS.EMAIL AS EMAIL,	 CONTACTS.DATEINSCRIPTION AS DATEINSCRIPTION,	 CONTACTS.CIV AS CIV  FROM  CONTACTS  WHERE   CONTACTS.IDCONTACTS = '%1'";
	}

	
	/**
	 * Each call creates new clause objects. The Select clause takes one Rubrique per column, and
	 * the From clause takes the single Fichier. The Where and Limit clauses are then added to the
	 * Requete, in that order.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Select clause0 = new WDDescRequeteWDR.Select();
		clause0.setType(1);
		// Each Rubrique carries four values: the column name, its alias, the file and the file
		// alias. Adding a column means adding one such block before the From clause is built.
		WDDescRequeteWDR.Rubrique clause1 = new WDDescRequeteWDR.Rubrique();
		clause1.setNom("IDCONTACTS");
		clause1.setAlias("IDCONTACTS");
		clause1.setNomFichier("CONTACTS");
		clause1.setAliasFichier("CONTACTS");
		clause0.ajouterElement(clause1);
		WDDescRequeteWDR.Rubrique clause2 = new WDDescRequeteWDR.Rubrique();
		clause2.setNom("NOM");
		clause2.setAlias("NOM");
		clause2.setNomFichier("CONTACTS");
		clause2.setAliasFichier("CONTACTS");
		clause0.ajouterElement(clause2);
		WDDescRequeteWDR.Rubrique clause3 = new WDDescRequeteWDR.Rubrique();
		clause3.setNom("PRENOM");
		clause3.setAlias("PRENOM");
		clause3.setNomFichier("CONTACTS");
		clause3.setAliasFichier("CONTACTS");
		clause0.ajouterElement(clause3);
		WDDescRequeteWDR.Rubrique clause4 = new WDDescRequeteWDR.Rubrique();
		clause4.setNom("ADRESSE");
		clause4.setAlias("ADRESSE");
		clause4.setNomFichier("CONTACTS");
		clause4.setAliasFichier("CONTACTS");
		clause0.ajouterElement(clause4);
		WDDescRequeteWDR.Rubrique clause5 = new WDDescRequeteWDR.Rubrique();
		clause5.setNom("CP");
		clause5.setAlias("CP");
		clause5.setNomFichier("CONTACTS");
		clause5.setAliasFichier("CONTACTS");
		clause0.ajouterElement(clause5);
		WDDescRequeteWDR.Rubrique clause6 = new WDDescRequeteWDR.Rubrique();
		clause6.setNom("VILLE");
		clause6.setAlias("VILLE");
		clause6.setNomFichier("CONTACTS");
		clause6.setAliasFichier("CONTACTS");
		clause0.ajouterElement(clause6);
		WDDescRequeteWDR.Rubrique clause7 = new WDDescRequeteWDR.Rubrique();
		clause7.setNom("PAYS");
		clause7.setAlias("PAYS");
		clause7.setNomFichier("CONTACTS");
		clause7.setAliasFichier("CONTACTS");
		clause0.ajouterElement(clause7);
		WDDescRequeteWDR.Rubrique clause8 = new WDDescRequeteWDR.Rubrique();
		clause8.setNom("TELEPHONE");
		clause8.setAlias("TELEPHONE");
		clause8.setNomFichier("CONTACTS");
		clause8.setAliasFichier("CONTACTS");
		clause0.ajouterElement(clause8);
		WDDescRequeteWDR.Rubrique clause9 = new WDDescRequeteWDR.Rubrique();
		clause9.setNom("MOBILE");
		clause9.setAlias("MOBILE");
		clause9.setNomFichier("CONTACTS");
		clause9.setAliasFichier("CONTACTS");
		clause0.ajouterElement(clause9);
		WDDescRequeteWDR.Rubrique clause10 = new WDDescRequeteWDR.Rubrique();
		clause10.setNom("EMAIL");
		clause10.setAlias("EMAIL");
		clause10.setNomFichier("CONTACTS");
		clause10.setAliasFichier("CONTACTS");
		clause0.ajouterElement(clause10);
		WDDescRequeteWDR.Rubrique clause11 = new WDDescRequeteWDR.Rubrique();
		clause11.setNom("DATEINSCRIPTION");
		clause11.setAlias("DATEINSCRIPTION");
		clause11.setNomFichier("CONTACTS");
		clause11.setAliasFichier("CONTACTS");
		clause0.ajouterElement(clause11);
		WDDescRequeteWDR.Rubrique clause12 = new WDDescRequeteWDR.Rubrique();
		clause12.setNom("CIV");
		clause12.setAlias("CIV");
		clause12.setNomFichier("CONTACTS");
		clause12.setAliasFichier("CONTACTS");
		clause0.ajouterElement(clause12);
		WDDescRequeteWDR.From clause13 = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier clause14 = new WDDescRequeteWDR.Fichier();
		clause14.setNom("CONTACTS");
		clause14.setAlias("CONTACTS");
		clause13.ajouterElement(clause14);
		// Select and From are attached before the Where is built, so the Requete holds its clauses
		// in SELECT, FROM, WHERE, LIMIT order.
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(clause0);
		requete.ajouterClause(clause13);
		// The condition is one "=" Expression with two child elements, the column first and the
		// literal second. It also keeps its own SQL text.
		WDDescRequeteWDR.Expression clause15 = new WDDescRequeteWDR.Expression(9, "=", "CONTACTS.IDCONTACTS = '%1'");
		// In the condition, the column uses the qualified name CONTACTS.IDCONTACTS while its alias
		// stays unqualified.
		WDDescRequeteWDR.Rubrique clause16 = new WDDescRequeteWDR.Rubrique();
		clause16.setNom("CONTACTS.IDCONTACTS");
		clause16.setAlias("IDCONTACTS");
		clause16.setNomFichier("CONTACTS");
		clause16.setAliasFichier("CONTACTS");
		clause15.ajouterElement(clause16);
		// The right-hand side is the literal %1, which matches the quoted '%1' in the SQL text.
		WDDescRequeteWDR.Literal clause17 = new WDDescRequeteWDR.Literal();
		clause17.setValeur("%1");
		clause17.setTypeWL(19);
		clause15.ajouterElement(clause17);
		WDDescRequeteWDR.Where clause18 = new WDDescRequeteWDR.Where();
		clause18.ajouterElement(clause15);
		requete.ajouterClause(clause18);
		// The Limit clause gets type, record count and offset all set to 0 and is appended last.
		WDDescRequeteWDR.Limit clause19 = new WDDescRequeteWDR.Limit();
		clause19.setType(0);
		clause19.setNbEnregs(0);
		clause19.setOffset(0);
		requete.ajouterClause(clause19);
		return requete;
	}

}
