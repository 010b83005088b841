/*
 * Groups fourteen value holders of runtime types into a WDStructure and exposes them in two ways:
 * by lowercase name through getMembreByName and by position through getMembreByIndex. Both routes
 * hand out the same field objects, so a value written through one route is seen through the other.
 * The index route numbers this class's members 0 to 13 in declaration order. It lowers any higher
 * index by 14 before asking the superclass, which places inherited members after this class's own.
 * No properties are added, so both property lookups pass straight to the superclass.
 */
package com.cyrolia.mezouza_travel.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings({"UnusedDeclaration","CanBeFinal","RedundantSuppression"})
class GWDCstructConfig extends WDStructure
{
	// Each field starts as a new holder of the type shown, so no member is null after
	// construction. The fields are public, and both lookups below return these same references, so
	// callers change this instance's state directly.
	public WDObjet mWD_sIDCONTACTS = new WDChaineA();
	public WDObjet mWD_dhDCONNEXION = new WDDateHeure();
	public WDObjet mWD_nNIVEAU = new WDEntier4();
	public WDObjet mWD_nCOMPTECONNEXION = new WDEntier4();
	public WDObjet mWD_bPARAMETRAGE = new WDBooleen();
	public WDObjet mWD_dDATE_ECHEANCE = new WDDate();
	public WDObjet mWD_bOPTION_VOEUX = new WDBooleen();
	public WDObjet mWD_nNBVOEUX = new WDEntier4();
	public WDObjet mWD_nVOEUXRESTANTS = new WDEntier4();
	public WDObjet mWD_bOPTION_PRIERES = new WDBooleen();
	public WDObjet mWD_nNB_PRIERES = new WDEntier4();
	public WDObjet mWD_bOPTION_COM = new WDBooleen();
	public WDObjet mWD_nNB_POSTS = new WDEntier4();
	public WDObjet mWD_bVide = new WDBooleen();

	// The body is empty because each field initializer already sets its member.
	public GWDCstructConfig() {}

	// Runs a chain of exact String.equals tests against lowercase names, so matching is
	// case-sensitive: "nniveau" yields mWD_nNIVEAU, while "nNIVEAU" matches none of the tests and
	// goes to the superclass. A null name throws NullPointerException at the first test.
	@Override
	protected WDObjet getMembreByName(String pStrNomMembre) {
		if( pStrNomMembre.equals("sidcontacts") ) {
			return mWD_sIDCONTACTS;
		}

		if( pStrNomMembre.equals("dhdconnexion") ) {
			return mWD_dhDCONNEXION;
		}

		if( pStrNomMembre.equals("nniveau") ) {
			return mWD_nNIVEAU;
		}

		if( pStrNomMembre.equals("ncompteconnexion") ) {
			return mWD_nCOMPTECONNEXION;
		}

		if( pStrNomMembre.equals("bparametrage") ) {
			return mWD_bPARAMETRAGE;
		}

		if( pStrNomMembre.equals("ddate_echeance") ) {
			return mWD_dDATE_ECHEANCE;
		}

		if( pStrNomMembre.equals("boption_voeux") ) {
			return mWD_bOPTION_VOEUX;
		}

		if( pStrNomMembre.equals("nnbvoeux") ) {
			return mWD_nNBVOEUX;
		}

		if( pStrNomMembre.equals("nvoeuxrestants") ) {
			return mWD_nVOEUXRESTANTS;
		}

		if( pStrNomMembre.equals("boption_prieres") ) {
			return mWD_bOPTION_PRIERES;
		}

		if( pStrNomMembre.equals("nnb_prieres") ) {
			return mWD_nNB_PRIERES;
		}

		if( pStrNomMembre.equals("boption_com") ) {
			return mWD_bOPTION_COM;
		}

		if( pStrNomMembre.equals("nnb_posts") ) {
			return mWD_nNB_POSTS;
		}

		if( pStrNomMembre.equals("bvide") ) {
			return mWD_bVide;
		}

		// Any name not matched above is left to the superclass to resolve.
		return super.getMembreByName(pStrNomMembre);
	}

	// Fills the Membre the caller passes in, in place, and the boolean reports whether pIndex
	// named a member. Cases 0 to 13 follow field declaration order, so reordering fields or cases
	// changes the position at which each member is reported.
	@Override
	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre) {
		switch (pIndex) {
			case 0 : {
				pMembre.m_refMembre = mWD_sIDCONTACTS;
				// Records the Java field name with its mWD_ prefix, while m_strNomMembreWL holds
				// the same name without that prefix.
				pMembre.m_strNomMembre = "mWD_sIDCONTACTS";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sIDCONTACTS";
				// Every member of this class gets the same settings: serialisable, not static,
				// with serialisation name and mapping left null. A new member needs the same seven
				// assignments.
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 1 : {
				pMembre.m_refMembre = mWD_dhDCONNEXION;
				pMembre.m_strNomMembre = "mWD_dhDCONNEXION";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "dhDCONNEXION";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 2 : {
				pMembre.m_refMembre = mWD_nNIVEAU;
				pMembre.m_strNomMembre = "mWD_nNIVEAU";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nNIVEAU";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 3 : {
				pMembre.m_refMembre = mWD_nCOMPTECONNEXION;
				pMembre.m_strNomMembre = "mWD_nCOMPTECONNEXION";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nCOMPTECONNEXION";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 4 : {
				pMembre.m_refMembre = mWD_bPARAMETRAGE;
				pMembre.m_strNomMembre = "mWD_bPARAMETRAGE";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "bPARAMETRAGE";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 5 : {
				pMembre.m_refMembre = mWD_dDATE_ECHEANCE;
				pMembre.m_strNomMembre = "mWD_dDATE_ECHEANCE";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "dDATE_ECHEANCE";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 6 : {
				pMembre.m_refMembre = mWD_bOPTION_VOEUX;
				pMembre.m_strNomMembre = "mWD_bOPTION_VOEUX";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "bOPTION_VOEUX";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 7 : {
				pMembre.m_refMembre = mWD_nNBVOEUX;
				pMembre.m_strNomMembre = "mWD_nNBVOEUX";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nNBVOEUX";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 8 : {
				pMembre.m_refMembre = mWD_nVOEUXRESTANTS;
				pMembre.m_strNomMembre = "mWD_nVOEUXRESTANTS";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nVOEUXRESTANTS";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 9 : {
				pMembre.m_refMembre = mWD_bOPTION_PRIERES;
				pMembre.m_strNomMembre = "mWD_bOPTION_PRIERES";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "bOPTION_PRIERES";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 10 : {
				pMembre.m_refMembre = mWD_nNB_PRIERES;
				pMembre.m_strNomMembre = "mWD_nNB_PRIERES";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nNB_PRIERES";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 11 : {
				pMembre.m_refMembre = mWD_bOPTION_COM;
				pMembre.m_strNomMembre = "mWD_bOPTION_COM";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "bOPTION_COM";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 12 : {
				pMembre.m_refMembre = mWD_nNB_POSTS;
				pMembre.m_strNomMembre = "mWD_nNB_POSTS";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nNB_POSTS";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				return true;
			}

			case 13 : {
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
				// Subtracts 14, the number of members this class declares, so index 14 reaches the
				// superclass as 0 and index 20 as 6. A negative index such as -1 also lands here
				// and is passed on as -15.
				return super.getMembreByIndex(pIndex-14,pMembre);
			}
		}
	}

	// Declares no properties of its own, so the name lookup is passed on unchanged.
	@Override
	protected WDPropriete getProprieteByName(String pStrNom) {
		return super.getProprieteByName(pStrNom);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pCodePropriete) {
		switch(pCodePropriete) {
			default : {
				// Adds 0 because this structure has no properties of its own to skip, unlike the
				// member index route, which skips 14.
				return super.getProprieteByIndex(pCodePropriete+0);
			}
		}
	}
}
