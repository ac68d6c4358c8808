// Stand-in for the host web server's infrastructure, which this project cannot have:
// a user's logon token.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public interface ENOVILogonToken {
}
