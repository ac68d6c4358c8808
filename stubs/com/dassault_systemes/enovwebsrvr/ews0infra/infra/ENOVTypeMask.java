// Stand-in for the host web server's infrastructure, which this project cannot have:
// type access masks.
package com.dassault_systemes.enovwebsrvr.ews0infra.infra;

public class ENOVTypeMask {
	public static final int READ_MASK = 1;
}
