/*
 * Lists the affected item objects of a change-management relationship object by following its
 * "Object" relation. Objects whose V_type is ENOVIA_VPMAssemblyRelation get an empty array without
 * any query.
 */
package com.ds.lcajchgmgmt.lcajchgmgmtrels;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;

public class ENOVWebObjectAFLAffRels {
	private static final String TRACE_NAME = "LCAJChgMgmt.LCAChgMgmtRels.ENOVWebObjectAFLAffRels";

	public static ENOVIDataObject[] getObject(ENOVIDataObject object, ENOVILogonToken logonToken) {
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "ENOVWebObjectAFLAffRels::getObject");
		ENOVIDataObject[] aflChildren = null;

		try {
			// VPM assembly relations have no affected item objects
			String rsType = object.getAttrString("V_type");
			trace.println("V_type = " + rsType);
			// A compareTo result of 0 means an exact, case-sensitive match; any other type goes to
			// the related-object query.
			if (rsType.compareTo("ENOVIA_VPMAssemblyRelation") == 0)
				aflChildren = new ENOVIDataObject[0];
			else
				// Query to get Affected Item objects of relationship
				aflChildren = object.getRelatedObjects("Object");
		} finally {
			// Closing the trace in finally keeps it balanced when getAttrString or the query
			// throws.
			trace.endMethod();
		}
		return aflChildren;
	}
}
