/*
 * Bundles thirteen value holders, twelve WDChaineA and one WDBooleen, into a WDStructure that the
 * runtime reads by lowercase name or by position. getMembreByName and getMembreByIndex both return
 * the field objects themselves, so the two access routes share the same state. Positions 0 to 12
 * follow field declaration order, and any higher position is lowered by 13 and handed to the
 * superclass. No properties are defined, so both property lookups delegate unchanged.
 */
package com.cyrolia.mezouza_travel.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

@SuppressWarnings({"UnusedDeclaration","CanBeFinal","RedundantSuppression"})
class GWDCstructContact extends WDStructure
{
	// Each member starts as a new holder, so none is null after construction. Every text member,
	// mWD_dDATEINSCRIPTION included, is created as a WDChaineA.
	public WDObjet mWD_sIDCONTACTS = new WDChaineA();
	public WDObjet mWD_sNOM = new WDChaineA();
	public WDObjet mWD_sPRENOM = new WDChaineA();
	public WDObjet mWD_sADRESSE = new WDChaineA();
	public WDObjet mWD_sCP = new WDChaineA();
	public WDObjet mWD_sVILLE = new WDChaineA();
	public WDObjet mWD_sPAYS = new WDChaineA();
	public WDObjet mWD_sTELEPHONE = new WDChaineA();
	public WDObjet mWD_sMOBILE = new WDChaineA();
	public WDObjet mWD_sEMAIL = new WDChaineA();
	public WDObjet mWD_dDATEINSCRIPTION = new WDChaineA();
	public WDObjet mWD_sCIV = new WDChaineA();
	public WDObjet mWD_bVide = new WDBooleen();

	public GWDCstructContact() {}

	// Tests names one at a time with case-sensitive equals against lowercase spellings: "scp"
	// returns mWD_sCP, but "sCP" or "SCP" falls through to the superclass. Passing null throws
	// NullPointerException at the first comparison.
	@Override
	protected WDObjet getMembreByName(String pStrNomMembre) {
		// The same lowercase name also appears in GWDCstructConfig and GWDCstructConversation, but
		// each structure resolves it only to its own field.
		if( pStrNomMembre.equals("sidcontacts") ) {
			return mWD_sIDCONTACTS;
		}

		if( pStrNomMembre.equals("snom") ) {
			return mWD_sNOM;
		}

		if( pStrNomMembre.equals("sprenom") ) {
			return mWD_sPRENOM;
		}

		if( pStrNomMembre.equals("sadresse") ) {
			return mWD_sADRESSE;
		}

		if( pStrNomMembre.equals("scp") ) {
			return mWD_sCP;
		}

		if( pStrNomMembre.equals("sville") ) {
			return mWD_sVILLE;
		}

		if( pStrNomMembre.equals("spays") ) {
			return mWD_sPAYS;
		}

		if( pStrNomMembre.equals("stelephone") ) {
			return mWD_sTELEPHONE;
		}

		if( pStrNomMembre.equals("smobile") ) {
			return mWD_sMOBILE;
		}

		if( pStrNomMembre.equals("semail") ) {
			return mWD_sEMAIL;
		}

		if( pStrNomMembre.equals("ddateinscription") ) {
			return mWD_dDATEINSCRIPTION;
		}

		if( pStrNomMembre.equals("sciv") ) {
			return mWD_sCIV;
		}

		if( pStrNomMembre.equals("bvide") ) {
			return mWD_bVide;
		}

		// Reached only when none of the thirteen names matched.
		return super.getMembreByName(pStrNomMembre);
	}

	// Writes into the supplied Membre and returns true for positions 0 to 12. The case order
	// mirrors field order, so inserting a field means renumbering every later case and raising the
	// offset in the default branch.
	@Override
	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre) {
		switch (pIndex) {
			case 0 : {
				pMembre.m_refMembre = mWD_sIDCONTACTS;
				// Two spellings are recorded: the Java field name with its mWD_ prefix here, and
				// the same name without that prefix in m_strNomMembreWL.
				pMembre.m_strNomMembre = "mWD_sIDCONTACTS";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sIDCONTACTS";
				// All thirteen members share these settings: serialisable, not static, and no
				// serialisation name or mapping.
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 1 : {
				pMembre.m_refMembre = mWD_sNOM;
				pMembre.m_strNomMembre = "mWD_sNOM";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sNOM";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 2 : {
				pMembre.m_refMembre = mWD_sPRENOM;
				pMembre.m_strNomMembre = "mWD_sPRENOM";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sPRENOM";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 3 : {
				pMembre.m_refMembre = mWD_sADRESSE;
				pMembre.m_strNomMembre = "mWD_sADRESSE";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sADRESSE";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 4 : {
				pMembre.m_refMembre = mWD_sCP;
				pMembre.m_strNomMembre = "mWD_sCP";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sCP";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 5 : {
				pMembre.m_refMembre = mWD_sVILLE;
				pMembre.m_strNomMembre = "mWD_sVILLE";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sVILLE";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 6 : {
				pMembre.m_refMembre = mWD_sPAYS;
				pMembre.m_strNomMembre = "mWD_sPAYS";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sPAYS";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 7 : {
				pMembre.m_refMembre = mWD_sTELEPHONE;
				pMembre.m_strNomMembre = "mWD_sTELEPHONE";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sTELEPHONE";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 8 : {
				pMembre.m_refMembre = mWD_sMOBILE;
				pMembre.m_strNomMembre = "mWD_sMOBILE";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sMOBILE";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 9 : {
				pMembre.m_refMembre = mWD_sEMAIL;
				pMembre.m_strNomMembre = "mWD_sEMAIL";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sEMAIL";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 10 : {
				pMembre.m_refMembre = mWD_dDATEINSCRIPTION;
				pMembre.m_strNomMembre = "mWD_dDATEINSCRIPTION";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "dDATEINSCRIPTION";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 11 : {
				pMembre.m_refMembre = mWD_sCIV;
				pMembre.m_strNomMembre = "mWD_sCIV";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sCIV";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 12 : {
				pMembre.m_refMembre = mWD_bVide;
				pMembre.m_strNomMembre = "mWD_bVide";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "bVide";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			default : {
				// Subtracting 13 lets the superclass count its own members from 0, so position 13
				// becomes 0 and 15 becomes 2. Negative positions pass through this branch as well,
				// so -2 becomes -15.
				return super.getMembreByIndex(pIndex-13,pMembre);
			}
		}
	}

	// No properties are declared here, so the name lookup goes straight to the superclass.
	@Override
	protected WDPropriete getProprieteByName(String pStrNom) {
		return super.getProprieteByName(pStrNom);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pCodePropriete) {
		switch(pCodePropriete) {
			default : {
				// The offset is 0 because this class has no properties of its own ahead of the
				// inherited ones.
				return super.getProprieteByIndex(pCodePropriete+0);
			}
		}
	}
}
