// Stand-in for the host web server's infrastructure, which this project cannot have:
// a server command.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public interface ENOVIClientCommand {
	void setParameter(String name, Object value);

	boolean execute();

	ENOVIDataObject[] getObjectResults(String name);
}
