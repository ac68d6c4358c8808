// Stand-in for the host web server's infrastructure, which this project cannot have:
// a data object held by the back-end server.
// A link is a data object too, whose type is the link type, joining a parent object to a child object.
package com.dassault_systemes.enovwebsrvr.ews0infra.infra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

public class ENOVWebDataObject implements ENOVIDataObject {
	private final ENOVILogonToken logonToken;
	private final ENOVWebType type;
	private final String uuid;
	private final Map<String, String> attrs = new HashMap<>();
	private final Map<String, String[]> adHocAttrs = new HashMap<>();
	private final Map<String, List<ENOVIDataObject>> related = new HashMap<>();
	final List<ENOVWebDataObject> links = new ArrayList<>();
	ENOVWebDataObject parent;
	ENOVWebDataObject child;

	/** A null logonToken stands for an object fetched outside a session. */
	public ENOVWebDataObject(ENOVILogonToken logonToken, ENOVWebType type, String uuid) {
		this.logonToken = logonToken;
		this.type = type;
		this.uuid = uuid;
	}

	public ENOVWebDataObject link(ENOVWebType linkType, ENOVWebDataObject childObject) {
		ENOVWebDataObject link = new ENOVWebDataObject(logonToken, linkType, uuid + ">" + childObject.uuid);
		link.parent = this;
		link.child = childObject;
		links.add(link);
		childObject.links.add(link);
		return link;
	}

	public void addRelated(String name, ENOVIDataObject... objects) {
		related.computeIfAbsent(name, k -> new ArrayList<>()).addAll(List.of(objects));
	}

	public String[] getAdHocAttrValue(String name) {
		return adHocAttrs.get(name);
	}

	public ENOVILogonToken getLogonToken() {
		return logonToken;
	}

	public ENOVWebType getType() {
		return type;
	}

	public String getObjectUUID() {
		return uuid;
	}

	public String getAttrString(String name) {
		return attrs.get(name);
	}

	public boolean setAttrValue(String name, String value) {
		attrs.put(name, value);
		return true;
	}

	public void setAdHocAttrValue(String name, String[] value) {
		adHocAttrs.put(name, value);
	}

	public ENOVIDataObject[] getRelatedObjects(String name) {
		return related.getOrDefault(name, List.of()).toArray(new ENOVIDataObject[0]);
	}
}
