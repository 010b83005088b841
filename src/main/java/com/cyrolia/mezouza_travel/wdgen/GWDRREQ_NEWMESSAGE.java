/*
 * Describes a query over the CONVERSATION table for the framework's query engine, returning nine
 * columns from rows whose IDCONTACTS equals the quoted text '%1' and whose NOUVEAU_MESSAGE equals
 * 1. getCodeSQLOriginal holds the query as SQL text. initArbre rebuilds it as a tree of Select,
 * From, Where and Limit clauses, with the two tests joined under one AND node. getNomFichier and
 * getAliasFichier map file index 0 to CONVERSATION.
 */
package com.cyrolia.mezouza_travel.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_NEWMESSAGE extends WDDescRequeteWDR {

	public String getNomLogique() {
		return "REQ_NEWMESSAGE";
	}


	/**
	 * Only index 0 is known because the query reads a single file. Any other index returns null.
	 */
	public String getAliasFichier(int noFichier) {
		switch(noFichier)
		{
			case 0:
				return "CONVERSATION";
		}
		return null;
	}
	
	/**
	 * Name and alias coincide here because the FROM clause sets no separate alias for
	 * CONVERSATION.
	 */
	public String getNomFichier(int noFichier) {
		switch(noFichier)
		{
			case 0:
				return "CONVERSATION";
		}
		return null;
	}
	

	/**
	 * The two WHERE tests are joined by AND. Only rows matching both the contact text and the flag
	 * value 1 are returned.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT  CONVERSATION.IDCONVERSATION AS IDCONVERSATION,\t CONVERSATION.IDCONTACTS AS IDCONTACTS,\t CONVERSATION.SUJET AS SUJET,\t CONVERSATION.CONVERSATION AS CONVERSATION,\t CONVERSATION.DATE_DEPOT AS DATE_DEPOT,\t CONVERSATION.SUIVI AS SUIVI,\t CONVERSATION.REPONSE AS REPONSE,\t CONVERSATION.IDREPONSE AS IDREPONSE,\t CONVERSATION.NOUVEAU_MESSAGE AS NOUVEAU_MESSAGE  FROM  CONVERSATION  WHERE   CONVERSATION.IDCONTACTS = '%1' AND\tCONVERSATION.NOUVEAU_MESSAGE = 1";
	}

	
	/**
	 * The tree is built in the same order as the SQL text: nine column Rubriques, the single From
	 * file, the nested Where condition and then the Limit. It is built anew on each call.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Select clause0 = new WDDescRequeteWDR.Select();
		clause0.setType(1);
		WDDescRequeteWDR.Rubrique clause1 = new WDDescRequeteWDR.Rubrique();
		clause1.setNom("IDCONVERSATION");
		clause1.setAlias("IDCONVERSATION");
		clause1.setNomFichier("CONVERSATION");
		clause1.setAliasFichier("CONVERSATION");
		clause0.ajouterElement(clause1);
		WDDescRequeteWDR.Rubrique clause2 = new WDDescRequeteWDR.Rubrique();
		clause2.setNom("IDCONTACTS");
		clause2.setAlias("IDCONTACTS");
		clause2.setNomFichier("CONVERSATION");
		clause2.setAliasFichier("CONVERSATION");
		clause0.ajouterElement(clause2);
		WDDescRequeteWDR.Rubrique clause3 = new WDDescRequeteWDR.Rubrique();
		clause3.setNom("SUJET");
		clause3.setAlias("SUJET");
		clause3.setNomFichier("CONVERSATION");
		clause3.setAliasFichier("CONVERSATION");
		clause0.ajouterElement(clause3);
		WDDescRequeteWDR.Rubrique clause4 = new WDDescRequeteWDR.Rubrique();
		// This column shares its name with the table, so name, alias, file and file alias are all
		// CONVERSATION.
		clause4.setNom("CONVERSATION");
		clause4.setAlias("CONVERSATION");
		clause4.setNomFichier("CONVERSATION");
		clause4.setAliasFichier("CONVERSATION");
		clause0.ajouterElement(clause4);
		WDDescRequeteWDR.Rubrique clause5 = new WDDescRequeteWDR.Rubrique();
		clause5.setNom("DATE_DEPOT");
		clause5.setAlias("DATE_DEPOT");
		clause5.setNomFichier("CONVERSATION");
		clause5.setAliasFichier("CONVERSATION");
		clause0.ajouterElement(clause5);
		WDDescRequeteWDR.Rubrique clause6 = new WDDescRequeteWDR.Rubrique();
		clause6.setNom("SUIVI");
		clause6.setAlias("SUIVI");
		clause6.setNomFichier("CONVERSATION");
		clause6.setAliasFichier("CONVERSATION");
		clause0.ajouterElement(clause6);
		WDDescRequeteWDR.Rubrique clause7 = new WDDescRequeteWDR.Rubrique();
		clause7.setNom("REPONSE");
		clause7.setAlias("REPONSE");
		clause7.setNomFichier("CONVERSATION");
		clause7.setAliasFichier("CONVERSATION");
		clause0.ajouterElement(clause7);
		WDDescRequeteWDR.Rubrique clause8 = new WDDescRequeteWDR.Rubrique();
		clause8.setNom("IDREPONSE");
		clause8.setAlias("IDREPONSE");
		clause8.setNomFichier("CONVERSATION");
		clause8.setAliasFichier("CONVERSATION");
		clause0.ajouterElement(clause8);
		WDDescRequeteWDR.Rubrique clause9 = new WDDescRequeteWDR.Rubrique();
		clause9.setNom("NOUVEAU_MESSAGE");
		clause9.setAlias("NOUVEAU_MESSAGE");
		clause9.setNomFichier("CONVERSATION");
		clause9.setAliasFichier("CONVERSATION");
		clause0.ajouterElement(clause9);
		WDDescRequeteWDR.From clause10 = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier clause11 = new WDDescRequeteWDR.Fichier();
		clause11.setNom("CONVERSATION");
		clause11.setAlias("CONVERSATION");
		clause10.ajouterElement(clause11);
		// Select and From go into the Requete first; the Where is added only once its condition
		// tree is complete.
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(clause0);
		requete.ajouterClause(clause10);
		// The AND Expression is the root of the condition. Its two children, the IDCONTACTS test
		// and then the NOUVEAU_MESSAGE test, are attached below in the order they appear in the
		// SQL text.
		WDDescRequeteWDR.Expression clause12 = new WDDescRequeteWDR.Expression(24, "AND", "CONVERSATION.IDCONTACTS = '%1'\r\n\tAND\tCONVERSATION.NOUVEAU_MESSAGE = 1");
		// The first test compares the qualified column CONVERSATION.IDCONTACTS with the literal
		// %1, column first and literal second.
		WDDescRequeteWDR.Expression clause13 = new WDDescRequeteWDR.Expression(9, "=", "CONVERSATION.IDCONTACTS = '%1'");
		WDDescRequeteWDR.Rubrique clause14 = new WDDescRequeteWDR.Rubrique();
		clause14.setNom("CONVERSATION.IDCONTACTS");
		clause14.setAlias("IDCONTACTS");
		clause14.setNomFichier("CONVERSATION");
		clause14.setAliasFichier("CONVERSATION");
		clause13.ajouterElement(clause14);
		// The literal value %1 matches the quoted '%1' in the SQL text.
		WDDescRequeteWDR.Literal clause15 = new WDDescRequeteWDR.Literal();
		clause15.setValeur("%1");
		clause15.setTypeWL(19);
		clause13.ajouterElement(clause15);
		// The child test becomes part of the AND node only through this call; a child built but
		// not added would drop out of the Where.
		clause12.ajouterElement(clause13);
		// The second test has the same shape as the first but compares NOUVEAU_MESSAGE with 1.
		WDDescRequeteWDR.Expression clause16 = new WDDescRequeteWDR.Expression(9, "=", "CONVERSATION.NOUVEAU_MESSAGE = 1");
		WDDescRequeteWDR.Rubrique clause17 = new WDDescRequeteWDR.Rubrique();
		clause17.setNom("CONVERSATION.NOUVEAU_MESSAGE");
		clause17.setAlias("NOUVEAU_MESSAGE");
		clause17.setNomFichier("CONVERSATION");
		clause17.setAliasFichier("CONVERSATION");
		clause16.ajouterElement(clause17);
		// This literal gets a different type code from the %1 literal, matching the unquoted 1 in
		// the SQL text.
		WDDescRequeteWDR.Literal clause18 = new WDDescRequeteWDR.Literal();
		clause18.setValeur("1");
		clause18.setTypeWL(1);
		clause16.ajouterElement(clause18);
		clause12.ajouterElement(clause16);
		// The Where clause holds only the AND root; both tests reach it through that node.
		WDDescRequeteWDR.Where clause19 = new WDDescRequeteWDR.Where();
		clause19.ajouterElement(clause12);
		requete.ajouterClause(clause19);
		// Type, record count and offset are all set to 0, and the Limit is the last clause added.
		WDDescRequeteWDR.Limit clause20 = new WDDescRequeteWDR.Limit();
		clause20.setType(0);
		clause20.setNbEnregs(0);
		clause20.setOffset(0);
		requete.ajouterClause(clause20);
		return requete;
	}

}
