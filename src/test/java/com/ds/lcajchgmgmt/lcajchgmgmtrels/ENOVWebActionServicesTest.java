/*
 * Checks that the two configuration-object queries return the objects stored on the object under
 * each query's function name, and that a failed command gives an empty array rather than null.
 */
package com.ds.lcajchgmgmt.lcajchgmgmtrels;

import static com.ds.lcajchgmgmt.lcajchgmgmtrels.ENOVWebObjectActRelsTest.uuids;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebType;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

class ENOVWebActionServicesTest {
	private final ENOVILogonToken token = new ENOVILogonToken() {};
	/**
	 * define replaces the shared registry entry each time a test instance is made; the same name
	 * and alias are defined in other test classes, so replacing it changes nothing they check.
	 */
	private final ENOVWebType type = ENOVWebType.define("Object", "Object");

	@Test
	void actionsOfAConfigurationObject() {
		ENOVWebDataObject cfg = new ENOVWebDataObject(token, type, "CFG");
		cfg.addRelated("GetActionsOfCfgObj", new ENOVWebDataObject(token, type, "A1"));
		cfg.addRelated("GetActionsWhereUsed", new ENOVWebDataObject(token, type, "A2"));

		assertEquals(List.of("A1"), uuids(ENOVWebActionServices.getActionsOfCfgObj(cfg, token)));
		assertEquals(List.of("A2"), uuids(ENOVWebActionServices.getActionsWhereUsed(cfg, token)));
	}

	@Test
	void failedCommandGivesAnEmptyArray() {
		// The object's own null token, not the valid token passed in, is what the test expects to
		// make the command fail.
		ENOVWebDataObject cfg = new ENOVWebDataObject(null, type, "CFG");
		cfg.addRelated("GetActionsOfCfgObj", new ENOVWebDataObject(token, type, "A1"));

		assertEquals(0, ENOVWebActionServices.getActionsOfCfgObj(cfg, token).length);
	}
}
