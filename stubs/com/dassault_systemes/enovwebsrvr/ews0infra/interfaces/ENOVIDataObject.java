// Stand-in for the host web server's infrastructure, which this project cannot have:
// a data object.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebType;

public interface ENOVIDataObject {
	ENOVILogonToken getLogonToken();

	ENOVWebType getType();

	String getObjectUUID();

	String getAttrString(String name);

	boolean setAttrValue(String name, String value);

	void setAdHocAttrValue(String name, String[] value);

	ENOVIDataObject[] getRelatedObjects(String name);
}
