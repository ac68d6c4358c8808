// Stand-in for the host web server's infrastructure, which this project cannot have:
// a type with its alias and its translations, defined by the host.
package com.dassault_systemes.enovwebsrvr.ews0infra.infra;

import java.util.HashMap;
import java.util.Map;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

public class ENOVWebType {
	private static final Map<String, ENOVWebType> TYPES = new HashMap<>();

	final String name;
	private final String alias;
	private final Map<String, String> xlatValues = new HashMap<>();

	private ENOVWebType(String name, String alias) {
		this.name = name;
		this.alias = alias;
	}

	public static ENOVWebType define(String name, String alias) {
		ENOVWebType type = new ENOVWebType(name, alias);
		TYPES.put(name, type);
		return type;
	}

	public static ENOVWebType getWebType(String name) {
		return TYPES.get(name);
	}

	public String getAlias() {
		return alias;
	}

	public void setXlatValue(String fieldName, String key, String value) {
		xlatValues.put(fieldName + "\n" + key, value);
	}

	public String getXlatValue(ENOVILogonToken logonToken, String fieldName, String key, String defaultValue) {
		return xlatValues.getOrDefault(fieldName + "\n" + key, defaultValue);
	}
}
