/*
 * Runs the ActionServicesCmd server command for a data object and returns the objects it yields.
 * Two public entry points choose the server function, GetActionsOfCfgObj or GetActionsWhereUsed,
 * and pass it through ActionServicesCmd. Every call opens a trace for the method and closes it in
 * the finally block, even when the command throws.
 */
package com.ds.lcajchgmgmt.lcajchgmgmtrels;

import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;

public class ENOVWebActionServices {
	private static final String TRACE_NAME = "LCAJChgMgmt.LCAChgMgmtRels.ENOVWebActionServices";

	/**
	 * The command is built with the object's own logon token. If execute fails or no "objects"
	 * result comes back, the caller gets an empty array rather than null, so it can loop over the
	 * result without a null check.
	 */
	public static ENOVIDataObject[] ActionServicesCmd(ENOVIDataObject object, String function) {
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "ENOVWebActionServices::ActionServicesCmd");
		try {
			ENOVIDataObject[] actionServices = null;

			ENOVIClientCommand cmd = ENOVCommandFactory.createClientCommand("ActionServicesCmd",
					object.getLogonToken());
			cmd.setParameter("object", object);
			cmd.setParameter("function", function);

			// A false return from execute only writes a trace line; no exception reaches the
			// caller.
			if (cmd.execute())
			{
				actionServices = cmd.getObjectResults("objects");
			}
			else
				trace.println("sever command failed");

			if (actionServices == null)
				actionServices = new ENOVIDataObject[0];

			return actionServices;
		} finally {
			trace.endMethod();
		}
	}

	public static ENOVIDataObject[] getActionsOfCfgObj(ENOVIDataObject object, ENOVILogonToken logonToken) {
		return ActionServicesCmd(object, "GetActionsOfCfgObj");
	}

	public static ENOVIDataObject[] getActionsWhereUsed(ENOVIDataObject object, ENOVILogonToken logonToken) {
		return ActionServicesCmd(object, "GetActionsWhereUsed");
	}
}
