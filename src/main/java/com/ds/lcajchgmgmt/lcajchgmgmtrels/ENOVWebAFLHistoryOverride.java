/*
 * Translates an AFL history operation label for display. The text before the first opening
 * parenthesis is looked up through the web type of objType under the ENOVIA_AFLHistory@V_operation
 * field. The parenthesized remainder is then appended back unchanged.
 */
package com.ds.lcajchgmgmt.lcajchgmgmtrels;

import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebType;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;

public class ENOVWebAFLHistoryOverride
{

    public static String getNameOverride(ENOVILogonToken logonToken,
                                         String objType, String Name)
    {
        String vName = Name;
        try
        {
            // Keep everything from the first ( onwards aside and translate only the operation name

            String vPrevStates = "";
            // For "Create(A)", findOpen is 6, so vPrevStates becomes "(A)" and vName becomes
            // "Create"; with no '(' in the name, the whole name is looked up and nothing is
            // appended.
            int findOpen = Name.indexOf('(');
            if (findOpen > -1)
            {
                vPrevStates = vName.substring(findOpen);
                vName = vName.substring(0, findOpen);
            }
            String fieldName = "ENOVIA_AFLHistory" + "@"
                + "V_operation";
            vName =
                    ENOVWebType.getWebType(objType).getXlatValue(logonToken, fieldName,
                                                                 vName, vName);
            vName = vName + vPrevStates;
        }
        catch (Exception de)
        {
            // A failure in the split or the lookup is only traced, so the caller still gets a
            // string back rather than an exception.
            WSTraceMgr.printError(de);
        }

        return vName;
    }

}
