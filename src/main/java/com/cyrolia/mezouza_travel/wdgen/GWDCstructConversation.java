/*
 * Packs ten value holders into a WDStructure and lets the runtime reach them either by lowercase
 * name or by position 0 to 9, with both routes returning the same field objects. Text members here
 * use WDChaineU, where the other two structures use WDChaineA. Positions past 9 are reduced by 10
 * and sent to the superclass, and property lookups are passed to the superclass unchanged.
 */
package com.cyrolia.mezouza_travel.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings({"UnusedDeclaration","CanBeFinal","RedundantSuppression"})
class GWDCstructConversation extends WDStructure
{
	// Each holder is created at construction, so no member is null. Callers that receive one from
	// the lookups below write into this instance.
	public WDObjet mWD_nIDCONVERSATION = new WDEntier4();
	public WDObjet mWD_sIDCONTACTS = new WDChaineU();
	public WDObjet mWD_sSUJET = new WDChaineU();
	public WDObjet mWD_sCONVERSATION = new WDChaineU();
	public WDObjet mWD_dDATE_DEPOT = new WDDateHeure();
	public WDObjet mWD_bSUIVI = new WDBooleen();
	public WDObjet mWD_nREPONSE = new WDEntier4();
	public WDObjet mWD_nIDREPONSE = new WDEntier4();
	public WDObjet mWD_bNOUVEAU_MESSAGE = new WDBooleen();
	public WDObjet mWD_sIDCONTACTS_EMETTEUR = new WDChaineU();

	public GWDCstructConversation() {}

	// Compares with case-sensitive equals, so only the all-lowercase spelling matches.
	// "sidcontacts_emetteur" returns mWD_sIDCONTACTS_EMETTEUR, and "sidcontacts" returns
	// mWD_sIDCONTACTS, because equals needs the whole string and not a prefix. A null name throws
	// NullPointerException.
	@Override
	protected WDObjet getMembreByName(String pStrNomMembre) {
		if( pStrNomMembre.equals("nidconversation") ) {
			return mWD_nIDCONVERSATION;
		}

		if( pStrNomMembre.equals("sidcontacts") ) {
			return mWD_sIDCONTACTS;
		}

		if( pStrNomMembre.equals("ssujet") ) {
			return mWD_sSUJET;
		}

		if( pStrNomMembre.equals("sconversation") ) {
			return mWD_sCONVERSATION;
		}

		if( pStrNomMembre.equals("ddate_depot") ) {
			return mWD_dDATE_DEPOT;
		}

		if( pStrNomMembre.equals("bsuivi") ) {
			return mWD_bSUIVI;
		}

		if( pStrNomMembre.equals("nreponse") ) {
			return mWD_nREPONSE;
		}

		if( pStrNomMembre.equals("nidreponse") ) {
			return mWD_nIDREPONSE;
		}

		if( pStrNomMembre.equals("bnouveau_message") ) {
			return mWD_bNOUVEAU_MESSAGE;
		}

		if( pStrNomMembre.equals("sidcontacts_emetteur") ) {
			return mWD_sIDCONTACTS_EMETTEUR;
		}

		// Every other name, in any letter case, is resolved by the superclass.
		return super.getMembreByName(pStrNomMembre);
	}

	// Fills the given Membre and returns true for positions 0 to 9, which follow field declaration
	// order. A member that is added or moved needs a case at the matching position and an updated
	// offset in the default branch.
	@Override
	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre) {
		switch (pIndex) {
			case 0 : {
				pMembre.m_refMembre = mWD_nIDCONVERSATION;
				// m_strNomMembre keeps the mWD_ prefix that m_strNomMembreWL drops.
				pMembre.m_strNomMembre = "mWD_nIDCONVERSATION";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nIDCONVERSATION";
				// As for every member here, serialisable is true and no separate serialisation
				// name or mapping is set.
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 1 : {
				pMembre.m_refMembre = mWD_sIDCONTACTS;
				pMembre.m_strNomMembre = "mWD_sIDCONTACTS";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sIDCONTACTS";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 2 : {
				pMembre.m_refMembre = mWD_sSUJET;
				pMembre.m_strNomMembre = "mWD_sSUJET";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sSUJET";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 3 : {
				pMembre.m_refMembre = mWD_sCONVERSATION;
				pMembre.m_strNomMembre = "mWD_sCONVERSATION";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sCONVERSATION";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 4 : {
				pMembre.m_refMembre = mWD_dDATE_DEPOT;
				pMembre.m_strNomMembre = "mWD_dDATE_DEPOT";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "dDATE_DEPOT";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 5 : {
				pMembre.m_refMembre = mWD_bSUIVI;
				pMembre.m_strNomMembre = "mWD_bSUIVI";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "bSUIVI";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 6 : {
				pMembre.m_refMembre = mWD_nREPONSE;
				pMembre.m_strNomMembre = "mWD_nREPONSE";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nREPONSE";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 7 : {
				pMembre.m_refMembre = mWD_nIDREPONSE;
				pMembre.m_strNomMembre = "mWD_nIDREPONSE";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nIDREPONSE";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 8 : {
				pMembre.m_refMembre = mWD_bNOUVEAU_MESSAGE;
				pMembre.m_strNomMembre = "mWD_bNOUVEAU_MESSAGE";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "bNOUVEAU_MESSAGE";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 9 : {
				pMembre.m_refMembre = mWD_sIDCONTACTS_EMETTEUR;
				pMembre.m_strNomMembre = "mWD_sIDCONTACTS_EMETTEUR";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sIDCONTACTS_EMETTEUR";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			default : {
				// Subtracting 10, the number of members this class declares, maps position 10 to
				// the superclass's 0 and 12 to 2. A negative position also arrives here and is
				// passed on ten lower.
				return super.getMembreByIndex(pIndex-10,pMembre);
			}
		}
	}

	// No properties are defined here, so the name lookup only delegates.
	@Override
	protected WDPropriete getProprieteByName(String pStrNom) {
		return super.getProprieteByName(pStrNom);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pCodePropriete) {
		switch(pCodePropriete) {
			default : {
				// Adding 0 leaves property codes unchanged, since this class has no properties of
				// its own ahead of the inherited ones.
				return super.getProprieteByIndex(pCodePropriete+0);
			}
		}
	}
}
