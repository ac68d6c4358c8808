// Stand-in for the host web server's infrastructure, which this project cannot have:
// starts method traces and prints errors to standard error.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

public class WSTraceMgr {
	public static WSTrace startMethod(String traceName, String methodName) {
		return new WSTrace(traceName, methodName);
	}

	public static void printError(Exception e) {
		e.printStackTrace();
	}
}
