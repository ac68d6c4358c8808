// Stand-in for the host web server's infrastructure, which this project cannot have:
// creates server commands.
package com.dassault_systemes.enovwebsrvr.ews0infra.factory;

import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

public class ENOVCommandFactory {
	public static ENOVIClientCommand createClientCommand(String commandName, ENOVILogonToken logonToken) {
		return new ENOVClientCommand(commandName, logonToken);
	}
}
