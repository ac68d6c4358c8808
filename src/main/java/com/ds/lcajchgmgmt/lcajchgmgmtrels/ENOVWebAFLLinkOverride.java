/*
 * Resolves a display name for an AFL link by reading the type named by name and returning that
 * type's alias.
 */
package com.ds.lcajchgmgmt.lcajchgmgmtrels;

import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVTypeFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVTypeMask;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

public class ENOVWebAFLLinkOverride
{

    public static String getNameOverride(ENOVILogonToken logonToken,
                                         String name, String alias)
    {
        // The type is fetched with READ_MASK, so only read access to it is requested.
        return ENOVTypeFactory.getType(logonToken, name, ENOVTypeMask.READ_MASK).getAlias();
    }
}
