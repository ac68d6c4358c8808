/*
 * Checks getObject on an affected relation: the objects related under "Object" come back unless
 * V_type holds the assembly-relation value, which gives an empty array, and with V_type never set
 * a NullPointerException is expected.
 */
package com.ds.lcajchgmgmt.lcajchgmgmtrels;

import static com.ds.lcajchgmgmt.lcajchgmgmtrels.ENOVWebObjectActRelsTest.uuids;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebType;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

class ENOVWebObjectAFLAffRelsTest {
	private final ENOVILogonToken token = new ENOVILogonToken() {};
	private final ENOVWebType type = ENOVWebType.define("Object", "Object");

	@Test
	void affectedItemsAreTheRelatedObjectsExceptForVPMAssemblyRelations() {
		ENOVWebDataObject rel = new ENOVWebDataObject(token, type, "REL");
		rel.addRelated("Object", new ENOVWebDataObject(token, type, "PART"));
		rel.setAttrValue("V_type", "AffectedItem");
		assertEquals(List.of("PART"), uuids(ENOVWebObjectAFLAffRels.getObject(rel, token)));

		// The same relation is reused with only V_type changed, so the empty result can come from
		// that value alone.
		rel.setAttrValue("V_type", "ENOVIA_VPMAssemblyRelation");
		assertEquals(0, ENOVWebObjectAFLAffRels.getObject(rel, token).length);
	}

	@Test
	void unsetTypeThrows() {
		ENOVWebDataObject rel = new ENOVWebDataObject(token, type, "REL");
		// An unset attribute reads as null from the attribute map, and the test expects that null
		// to be dereferenced.
		assertThrows(NullPointerException.class, () -> ENOVWebObjectAFLAffRels.getObject(rel, token));
	}
}
