/*
 * Builds small graphs of actions, change orders, routing slips, steps and tasks and checks what
 * each ENOVWebObjectActRels query returns. Link queries return link objects whose uuid is
 * "parent>child", while the others return the objects at the far end, filtered by link type and by
 * whether the queried object is parent or child. Result order is checked too, and it follows the
 * order in which links were added to the queried object. Step and task results are also checked
 * for the ad hoc PortalUIDParms tag naming their owner.
 */
package com.ds.lcajchgmgmt.lcajchgmgmtrels;

import static com.ds.lcajchgmgmt.lcajchgmgmtrels.ENOVWebObjectActRels.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebType;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

class ENOVWebObjectActRelsTest {
	private final ENOVILogonToken token = new ENOVILogonToken() {};
	/**
	 * Every node uses this one type, so a node's alias is always "Action".
	 */
	private final ENOVWebType actionType = ENOVWebType.define("Action", "Action");

	private ENOVWebDataObject object(String uuid) {
		return new ENOVWebDataObject(token, actionType, uuid);
	}

	/**
	 * The alias is the name plus " alias", so C_name checks can tell the alias from the name.
	 */
	private static ENOVWebType linkType(String name) {
		return ENOVWebType.define(name, name + " alias");
	}

	/**
	 * Shared with the other test classes; it keeps the array's order and fails on a null array.
	 */
	static List<String> uuids(ENOVIDataObject[] objects) {
		return Arrays.stream(objects).map(ENOVIDataObject::getObjectUUID).toList();
	}

	@Test
	void objectsOfAnActionComeFromTheFunctionsResults() {
		ENOVWebDataObject action = object("A");
		action.addRelated("GetAllCMEffectivity", object("E1"), object("E2"));
		action.addRelated("GetAFLProductView", object("PV"));
		action.addRelated("GetAffectedObjectsInput", object("IN"));
		action.addRelated("GetAffectedObjectsOutput", object("OUT"));

		assertEquals(List.of("E1", "E2"), uuids(getCommonMODEffectivity(action, token)));
		assertEquals(List.of("PV"), uuids(getAFLProductView(action, token)));
		assertEquals(List.of("IN"), uuids(getAffectedObjectsInput(action, token)));
		assertEquals(List.of("OUT"), uuids(getAffectedObjectsOutput(action, token)));
	}

	@Test
	void linksOfAnActionAreLabelledByTypeAndFilteredByRole() {
		// S2 links to A, so A is the child of that peer link.
		ENOVWebDataObject action = object("A"), peer = object("S2");
		object("P").link(linkType(AFLParent), action);
		action.link(linkType(AFLParent), object("C"));
		action.link(linkType(AFLPeer), object("S1"));
		peer.link(linkType(AFLPeer), action);

		ENOVIDataObject[] links = getAllLinks(action, token);
		// P>A comes first because it was added to A's list when P linked to A, before A made any
		// links of its own.
		assertEquals(List.of("P>A", "A>C", "A>S1", "S2>A"), uuids(links));
		assertEquals(AFLParent + " alias", links[0].getAttrString("C_name"));
		assertEquals(AFLPeer + " alias", links[3].getAttrString("C_name"));
		// P is A's parent and peer links are not parent-child links, so C is the only child.
		assertEquals(List.of("C"), uuids(getChildren(action, token)));
		// Siblings come from peer links in both directions: S1 where A is parent, S2 where A is
		// child.
		assertEquals(List.of("S1", "S2"), uuids(getSiblings(action, token)));
	}

	@Test
	void cancelSupersedeAndDeliverableActionsAreChildrenOfTheirLinkType() {
		ENOVWebDataObject action = object("A");
		// A is the child of this cancel link, so X must not appear among A's cancel actions.
		object("X").link(linkType(AFLCancel), action);
		action.link(linkType(AFLCancel), object("CA"));
		action.link(linkType(AFLSupersede), object("SA"));
		action.link(linkType(AFLDeliverable), object("DA"));

		assertEquals(List.of("CA"), uuids(getCancelActions(action, token)));
		assertEquals(List.of("SA"), uuids(getSupersedeActions(action, token)));
		assertEquals(List.of("DA"), uuids(getDeliverables(action, token)));
	}

	@Test
	void relatedChangeOrders() {
		ENOVWebDataObject co = object("CO");
		object("UP").link(linkType(AFLhierachy), co);
		co.link(linkType(AFLhierachy), object("DOWN"));
		co.link(linkType(AFLprerequ), object("PRE"));
		co.link(linkType(AFLcorequ), object("CORE"));
		co.link(linkType(AFLExclu), object("EX"));
		co.link(linkType(AFLPeer), object("PEER"));

		// Every hierarchy, prerequisite, corequisite and exclusion link is expected in either
		// role, while the peer link is left out.
		assertEquals(List.of("UP>CO", "CO>DOWN", "CO>PRE", "CO>CORE", "CO>EX"), uuids(getRelatedCO(co, token)));
		assertEquals(List.of("PRE"), uuids(getRelatedCOprerequ(co, token)));
		// Hierarchy takes both roles, giving UP as parent and DOWN as child, whereas the next
		// query keeps only DOWN.
		assertEquals(List.of("UP", "DOWN"), uuids(getRelatedCOhierachy(co, token)));
		assertEquals(List.of("DOWN"), uuids(getRelatedCOChildHierarchy(co, token)));
		assertEquals(List.of("CORE"), uuids(getRelatedCOcorequ(co, token)));
	}

	@Test
	void routingSlipStepsAndTasksAreTaggedWithTheirOwner() {
		ENOVWebDataObject action = object("A"), slip = object("RS"), step = object("S1");
		action.link(linkType(AFLRouting), slip);
		slip.link(linkType(AFLStep), step);
		slip.link(linkType(AFLStep), object("S2"));
		step.link(linkType(AFLTask), object("T1"));

		assertEquals(List.of("RS"), uuids(getRoutingSlipLink(action, token)));
		ENOVIDataObject[] steps = getStepLink(slip, token);
		assertEquals(List.of("S1", "S2"), uuids(steps));
		// C_name is expected to be the alias of the step's own type.
		assertEquals("Action", steps[1].getAttrString("C_name"));
		// The tag pairs a key with the routing slip's uuid; tasks pair a different key with their
		// step's uuid.
		assertArrayEquals(new String[] {"RSUUID", "RS"}, ((ENOVWebDataObject) steps[1]).getAdHocAttrValue("PortalUIDParms"));
		ENOVIDataObject[] tasks = getTaskLink(step, token);
		assertEquals(List.of("T1"), uuids(tasks));
		assertArrayEquals(new String[] {"STEP_UUID", "S1"}, ((ENOVWebDataObject) tasks[0]).getAdHocAttrValue("PortalUIDParms"));
	}

	@Test
	void failedCommandsGiveAnEmptyArrayForObjectsAndNullForLinks() {
		// link gives each link its parent's token, so these links also carry null and every
		// command here fails.
		ENOVWebDataObject outside = new ENOVWebDataObject(null, actionType, "A");
		outside.addRelated("GetAFLProductView", object("PV"));
		outside.link(linkType(AFLStep), object("S1"));
		outside.link(linkType(AFLTask), object("T1"));

		assertEquals(0, getAFLProductView(outside, token).length);
		assertNull(getAllLinks(outside, token));
		assertNull(getStepLink(outside, token));
		assertNull(getTaskLink(outside, token));
	}
}
