// Stand-in for the host web server's infrastructure, which this project cannot have:
// a method trace, written to standard error.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

public class WSTrace {
	private final String traceName;
	private final String methodName;

	WSTrace(String traceName, String methodName) {
		this.traceName = traceName;
		this.methodName = methodName;
	}

	public void println(String line) {
		System.err.println(traceName + " " + methodName + ": " + line);
	}

	public void endMethod() {
	}
}
