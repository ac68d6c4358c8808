// Stand-in for the host web server's infrastructure, which this project cannot have:
// finds a defined type by name.
package com.dassault_systemes.enovwebsrvr.ews0infra.factory;

import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebType;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

public class ENOVTypeFactory {
	public static ENOVWebType getType(ENOVILogonToken logonToken, String typeName, int mask) {
		return ENOVWebType.getWebType(typeName);
	}
}
