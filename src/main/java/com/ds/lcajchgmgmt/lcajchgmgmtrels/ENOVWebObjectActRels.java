/*
 * Fetches objects linked to a change action through server commands. actionGetObjectsCmd runs
 * ActionGetObjectsCmd with a function name and returns an empty array rather than null.
 * actionGetLinksAndActCmd runs ActionGetLinksAndActCmd with link type names, a role and a return
 * option, sets each result's C_name to its type alias, and returns null on failure. The public
 * getters only choose those arguments, while getStepLink and getTaskLink also tag each result with
 * PortalUIDParms built from the input object's UUID.
 */
package com.ds.lcajchgmgmt.lcajchgmgmtrels;

import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;

public class ENOVWebObjectActRels {
	private static final String TRACE_NAME = "LCAJChgMgmt.LCAChgMgmtRels.ENOVWebObjectActRels";

	/**
	 * String values sent to the server as linkRole (ALL, CHILD) or as returnOpt (LINK, ACTION);
	 * getAllLinks also sends ALL as its only link type.
	 */
	public static final String ALL = "All";
	public static final String CHILD = "Child";
	public static final String PARENT = "Parent";
	public static final String LINK = "Link";
	public static final String ACTION = "Action";
	/**
	 * Link type names sent in the linkTypes array; getRelatedCO sends four of them in one call,
	 * and the other link getters send one.
	 */
	public static final String AFLParent = "ENOVIA_AFLParent";
	public static final String AFLPeer = "ENOVIA_AFLPeer";
	public static final String AFLCancel = "ENOVIA_AFLCancelLink";
	public static final String AFLSupersede = "ENOVIA_AFLSupersedeLink";
	public static final String AFLDeliverable = "ENOVIA_DELIVERABLE_LINK";
	public static final String AFLprerequ = "ENOVIA_V506ec_prerequ";
	public static final String AFLhierachy = "ENOVIA_V506eco_link";
	public static final String AFLcorequ = "ENOVIA_V506ec_corequ";
	public static final String AFLExclu = "ENOVIA_V5R18_CO_Exclusion";
	public static final String AFLRouting = "ENOVIA_AFLRoutingSlipLink";
	public static final String AFLStep = "ENOVIA_AFLStepLink";
	public static final String AFLTask = "ENOVIA_AFLTaskLink";

	/**
	 * The trace is opened under the name getObjects. When execute fails or yields no "objects"
	 * result, an empty array is returned, so a normal return is never null.
	 */
	public static ENOVIDataObject[] actionGetObjectsCmd(ENOVIDataObject object, String function) {
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "ENOVWebObjectActRels::getObjects");
		try {
			ENOVIDataObject[] objectrel_Array = null;

			ENOVIClientCommand cmd = ENOVCommandFactory.createClientCommand("ActionGetObjectsCmd",
					object.getLogonToken());
			cmd.setParameter("object", object);
			cmd.setParameter("function", function);

			if (cmd.execute())
			{
				objectrel_Array = cmd.getObjectResults("objects");
			}
			else
				trace.println("sever command failed");

			if (objectrel_Array == null)
				objectrel_Array = new ENOVIDataObject[0];

			return objectrel_Array;

		} finally {
			trace.endMethod();
		}
	}

	/**
	 * These wrappers only pick the server function name; the command takes its token from
	 * object.getLogonToken().
	 */
	public static ENOVIDataObject[] getCommonMODEffectivity(ENOVIDataObject object, ENOVILogonToken logonToken) {
		return actionGetObjectsCmd(object, "GetAllCMEffectivity");
	}

	public static ENOVIDataObject[] getAFLProductView(ENOVIDataObject object, ENOVILogonToken logonToken) {
		return actionGetObjectsCmd(object, "GetAFLProductView");
	}

	public static ENOVIDataObject[] getAffectedObjectsInput(ENOVIDataObject object, ENOVILogonToken logonToken) {
		return actionGetObjectsCmd(object, "GetAffectedObjectsInput");
	}

	public static ENOVIDataObject[] getAffectedObjectsOutput(ENOVIDataObject object, ENOVILogonToken logonToken) {
		return actionGetObjectsCmd(object, "GetAffectedObjectsOutput");
	}

	// Executes the ActionGetLinksAndActCmd server command; returns null if it fails
	//
	public static ENOVIDataObject[] actionGetLinksAndActCmd(ENOVIDataObject object, String[] linkTypes,
			String linkRole, String returnOpt) {
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "ENOVWebObjectActRels::actionGetLinksAndActCmd");

		try {
			ENOVIClientCommand cmd = ENOVCommandFactory.createClientCommand("ActionGetLinksAndActCmd",
					object.getLogonToken());
			cmd.setParameter("object", object);
			cmd.setParameter("linkTypes", linkTypes);
			cmd.setParameter("linkRole", linkRole);
			cmd.setParameter("returnOpt", returnOpt);

			// On success, each returned object has C_name set to its type alias before the array
			// is returned; if setting it fails, that is only traced and the object stays in the
			// result.
			if (cmd.execute())
			{
				ENOVIDataObject[] relatedObjects = cmd.getObjectResults("objects");
				String objTypeAlias;
				for (int i = 0; i < relatedObjects.length; i++)
				{
					objTypeAlias = relatedObjects[i].getType().getAlias();
					trace.println("objTypeAlias=" + objTypeAlias);

					if (!relatedObjects[i]
							.setAttrValue("C_name", objTypeAlias))
						trace.println("Setting objTypeAlias value to C_name failed ! ");
				} //-----------------------end of Object Array field loops------------------------

				return relatedObjects;
			} else
			{
				trace.println("sever command failed");
				// Unlike actionGetObjectsCmd, a failure here yields null, so callers that loop
				// over the result must check for it, as getTaskLink does.
				return null;
			}
		} finally {
			trace.endMethod();
		}
	}

	/**
	 * Asks for every link type with role ALL and return option LINK, where most other getters ask
	 * for ACTION.
	 */
	public static ENOVIDataObject[] getAllLinks(ENOVIDataObject object, ENOVILogonToken logonToken) {
		String[] linkTypes =  {ALL};
		return actionGetLinksAndActCmd(object, linkTypes, ALL, LINK);
	}

	/**
	 * Sends role CHILD with ACTION for AFLParent; getSiblings differs by sending AFLPeer with role
	 * ALL.
	 */
	public static ENOVIDataObject[] getChildren(ENOVIDataObject object, ENOVILogonToken logonToken) {
		String linkTypes[] = { AFLParent };
		return actionGetLinksAndActCmd(object, linkTypes, CHILD, ACTION);
	}

	public static ENOVIDataObject[] getSiblings(ENOVIDataObject object, ENOVILogonToken logonToken) {
		String linkTypes[] = { AFLPeer };
		    
		return actionGetLinksAndActCmd(object, linkTypes, ALL, ACTION);
	}

	public static ENOVIDataObject[] getCancelActions(ENOVIDataObject object, ENOVILogonToken logonToken) {
		String linkTypes[] = { AFLCancel };
		return actionGetLinksAndActCmd(object, linkTypes, CHILD, ACTION);
	}

	public static ENOVIDataObject[] getSupersedeActions(ENOVIDataObject object, ENOVILogonToken logonToken) {
		String linkTypes[] = { AFLSupersede };
		return actionGetLinksAndActCmd(object, linkTypes, CHILD, ACTION);
	}

	public static ENOVIDataObject[] getDeliverables(ENOVIDataObject object, ENOVILogonToken logonToken) {
		String linkTypes[] = { AFLDeliverable };
		return actionGetLinksAndActCmd(object, linkTypes, CHILD, ACTION);
	}

	/**
	 * Sends AFLprerequ, AFLhierachy, AFLcorequ and AFLExclu together, with role ALL and option
	 * LINK.
	 */
	public static ENOVIDataObject[] getRelatedCO(ENOVIDataObject object, ENOVILogonToken logonToken) {
		String linkTypes[] = { AFLprerequ, AFLhierachy, AFLcorequ, AFLExclu };
		return actionGetLinksAndActCmd(object, linkTypes, ALL, LINK);
	}

	public static ENOVIDataObject[] getRelatedCOprerequ(ENOVIDataObject object, ENOVILogonToken logonToken) {
		String linkTypes[] = { AFLprerequ };
		return actionGetLinksAndActCmd(object, linkTypes, CHILD, ACTION);
	}

	/**
	 * Sends the same AFLhierachy type as getRelatedCOChildHierarchy below, but with role ALL
	 * instead of CHILD.
	 */
	public static ENOVIDataObject[] getRelatedCOhierachy(ENOVIDataObject object, ENOVILogonToken logonToken) {
		String linkTypes[] = { AFLhierachy };
		return actionGetLinksAndActCmd(object, linkTypes, ALL, ACTION);
	}

	public static ENOVIDataObject[] getRelatedCOChildHierarchy(ENOVIDataObject object, ENOVILogonToken logonToken) {
		String linkTypes[] = { AFLhierachy };
		return actionGetLinksAndActCmd(object, linkTypes, CHILD, ACTION);
	}

	public static ENOVIDataObject[] getRelatedCOcorequ(ENOVIDataObject object, ENOVILogonToken logonToken) {
		String linkTypes[] = { AFLcorequ };
		return actionGetLinksAndActCmd(object, linkTypes, CHILD, ACTION);
	}

	public static ENOVIDataObject[] getRoutingSlipLink(ENOVIDataObject object, ENOVILogonToken logonToken) {
		String linkTypes[] = { AFLRouting };
		return actionGetLinksAndActCmd(object, linkTypes, ALL, ACTION);
	}

	// Steps of a routing slip, each tagged with the routing slip UUID for the portal
	public static ENOVIDataObject[] getStepLink(ENOVIDataObject object, ENOVILogonToken logonToken) {
		// Runs StepGetCmd directly instead of the generic link command, then applies the same
		// C_name stamping as actionGetLinksAndActCmd.
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "ENOVWebObjectActRels::getStepLink");
		try {
			ENOVIClientCommand cmd = ENOVCommandFactory.createClientCommand("StepGetCmd", object.getLogonToken());
			cmd.setParameter("object", object);

			if (cmd.execute())
			{
				ENOVIDataObject[] stepLink = cmd.getObjectResults("objects");

				String objTypeAlias;
				for (int i = 0; i < stepLink.length; i++)
				{
					objTypeAlias = stepLink[i].getType().getAlias();

					trace.println("objTypeAlias=" + objTypeAlias);

					if (!stepLink[i].setAttrValue("C_name", objTypeAlias))
						trace.println("Setting objTypeAlias value to C_name failed ! ");

					// The pair is a parameter name followed by the routing slip's UUID, taken from
					// the input object rather than from each step.
					String[] portalUIDParms = {"RSUUID", object.getObjectUUID()};

					stepLink[i].setAdHocAttrValue("PortalUIDParms", portalUIDParms);
				}

				return stepLink;
			}
			else
			{
				trace.println("sever command failed");
				// Failure yields null, matching actionGetLinksAndActCmd.
				return null;
			}

		} finally {
			trace.endMethod();
		}
	}

	// Tasks of a step, each tagged with the step UUID for the portal
	public static ENOVIDataObject[] getTaskLink(ENOVIDataObject object, ENOVILogonToken logonToken) {
		String linkTypes[] = { AFLTask };
		ENOVIDataObject[] taskLink = actionGetLinksAndActCmd(object, linkTypes, ALL, ACTION);

		// The null check is needed because the link command returns null on failure; that null is
		// passed on to the caller unchanged.
		if (taskLink != null)
		{
			for (int i = 0; i < taskLink.length; i++)
			{
				// This uses the same name/value layout as getStepLink, but with STEP_UUID as the
				// name and the input step's UUID as the value.
				String[] portalUIDParms = {"STEP_UUID", object.getObjectUUID()};
				taskLink[i].setAdHocAttrValue("PortalUIDParms", portalUIDParms);
			}
		}
		return taskLink;
	}
}
