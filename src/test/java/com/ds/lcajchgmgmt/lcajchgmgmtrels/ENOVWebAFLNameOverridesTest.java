/*
 * Checks the two name overrides: the link override gives the alias of the type named by its second
 * argument and ignores the third, while the history override translates the operation before the
 * parenthesis through that type's translations and keeps the parenthesised states.
 */
package com.ds.lcajchgmgmt.lcajchgmgmtrels;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebType;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

class ENOVWebAFLNameOverridesTest {
	private final ENOVILogonToken token = new ENOVILogonToken() {};

	@Test
	void linkNameIsTheAliasOfTheNamedType() {
		ENOVWebType.define("LinkType", "Link alias");
		assertEquals("Link alias", ENOVWebAFLLinkOverride.getNameOverride(token, "LinkType", "ignored"));
	}

	@Test
	void historyNameTranslatesTheOperationAndKeepsTheStates() {
		ENOVWebType.define("History", "History").setXlatValue("ENOVIA_AFLHistory@V_operation", "Promote", "Promoted");

		assertEquals("Promoted(A,B)", ENOVWebAFLHistoryOverride.getNameOverride(token, "History", "Promote(A,B)"));
		assertEquals("Demote(B,A)", ENOVWebAFLHistoryOverride.getNameOverride(token, "History", "Demote(B,A)"));
		// For an undefined type the test expects the bare operation, with the states dropped.
		assertEquals("Promote", ENOVWebAFLHistoryOverride.getNameOverride(token, "NoSuchType", "Promote(A,B)"));
	}
}
