// Stand-in for the host web server's infrastructure, which this project cannot have:
// the back-end server's commands, computed from the stand-in's data each time execute() runs.
package com.dassault_systemes.enovwebsrvr.ews0infra.infra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

public class ENOVClientCommand implements ENOVIClientCommand {
	private final String commandName;
	private final ENOVILogonToken logonToken;
	private final Map<String, Object> parameters = new HashMap<>();
	private ENOVIDataObject[] objects;

	public ENOVClientCommand(String commandName, ENOVILogonToken logonToken) {
		this.commandName = commandName;
		this.logonToken = logonToken;
	}

	public void setParameter(String name, Object value) {
		parameters.put(name, value);
	}

	public boolean execute() {
		objects = null;
		if (logonToken == null)
			return false;
		ENOVWebDataObject object = (ENOVWebDataObject) parameters.get("object");
		switch (commandName) {
		case "ActionGetObjectsCmd":
		case "ActionServicesCmd":
			objects = object.getRelatedObjects((String) parameters.get("function"));
			return true;
		case "StepGetCmd":
			objects = linked(object, List.of("ENOVIA_AFLStepLink"), "Child", "Action");
			return true;
		case "ActionGetLinksAndActCmd":
			objects = linked(object, List.of((String[]) parameters.get("linkTypes")),
					(String) parameters.get("linkRole"), (String) parameters.get("returnOpt"));
			return true;
		default:
			return false;
		}
	}

	// The object's links of the given types; role Child keeps those where the object is the parent,
	// Parent those where it is the child. Link returns the links, Action the object at the other end.
	private static ENOVIDataObject[] linked(ENOVWebDataObject object, List<String> linkTypes, String linkRole,
			String returnOpt) {
		List<ENOVIDataObject> found = new ArrayList<>();
		for (ENOVWebDataObject link : object.links) {
			boolean isParent = link.parent == object;
			if ((linkTypes.contains("All") || linkTypes.contains(link.getType().name))
					&& (linkRole.equals("All") || linkRole.equals(isParent ? "Child" : "Parent")))
				found.add(returnOpt.equals("Link") ? link : isParent ? link.child : link.parent);
		}
		return found.toArray(new ENOVIDataObject[0]);
	}

	public ENOVIDataObject[] getObjectResults(String name) {
		return "objects".equals(name) ? objects : null;
	}
}
