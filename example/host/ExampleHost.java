// The host's part, for trying the classes out: it logs on, makes a sample on the stand-in in stubs/, and calls
// the method that its arguments name as the web server does, then prints what comes back.
package host;

import static com.ds.lcajchgmgmt.lcajchgmgmtrels.ENOVWebObjectActRels.*;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebType;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

/**
 * Builds one fixed sample graph of actions, change orders, routing slips and configuration
 * objects, then calls a single named static method on it through reflection and prints the result.
 */
public class ExampleHost {
	/**
	 * Any non-null token does; a command made with a null token reports failure, so every sample
	 * object carries this one.
	 */
	private static final ENOVILogonToken TOKEN = new ENOVILogonToken() {};
	/**
	 * Only objects made through object() are registered; links made by link() are not, so a link's
	 * "parent>child" uuid given as an argument looks up null.
	 */
	private static final Map<String, ENOVWebDataObject> OBJECTS = new HashMap<>();

	/**
	 * A repeated uuid replaces the earlier map entry, so the last object made under it is the one
	 * main finds.
	 */
	private static ENOVWebDataObject object(String uuid, String typeName) {
		ENOVWebDataObject object = new ENOVWebDataObject(TOKEN, type(typeName), uuid);
		OBJECTS.put(uuid, object);
		return object;
	}

	/**
	 * Gives null for a name not yet defined, which is why makeSample defines every type before
	 * making any object.
	 */
	private static ENOVWebType type(String typeName) {
		return ENOVWebType.getWebType(typeName);
	}

	private static void makeSample() {
		for (String name : new String[] {"Action", "ChangeOrder", "Effectivity", "ProductView", "Part", "RoutingSlip",
				"Step", "Task", "ConfigObject", "AffectedRelation"})
			ENOVWebType.define("AFL" + name, name);
		// Pairs each statically imported link-type name with the alias that getAlias returns and
		// main prints.
		String[][] linkTypes = {{AFLParent, "Parent"}, {AFLPeer, "Peer"}, {AFLCancel, "Cancel"}, {AFLSupersede, "Supersede"},
				{AFLDeliverable, "Deliverable"}, {AFLprerequ, "Prerequisite"}, {AFLhierachy, "Hierarchy"},
				{AFLcorequ, "Corequisite"}, {AFLExclu, "Exclusion"}, {AFLRouting, "Routing slip"}, {AFLStep, "Step"},
				{AFLTask, "Task"}};
		for (String[] linkType : linkTypes)
			ENOVWebType.define(linkType[0], linkType[1]);
		// The translation is stored under the field name and the key "Promote", so a history name
		// override on AFLHistory can turn "Promote(...)" into "Promoted(...)".
		ENOVWebType.define("AFLHistory", "History").setXlatValue("ENOVIA_AFLHistory@V_operation", "Promote", "Promoted");

		// link adds each link to both ends' lists, so A1 sees A4's peer link too, with A1 as child
		// there.
		ENOVWebDataObject action = object("A1", "AFLAction");
		action.link(type(AFLParent), object("A2", "AFLAction"));
		action.link(type(AFLPeer), object("A3", "AFLAction"));
		object("A4", "AFLAction").link(type(AFLPeer), action);
		action.link(type(AFLCancel), object("A5", "AFLAction"));
		action.link(type(AFLSupersede), object("A6", "AFLAction"));
		action.link(type(AFLDeliverable), object("A7", "AFLAction"));
		// These names are the functions whose stored objects the object queries return; an unknown
		// name gives an empty array.
		action.addRelated("GetAllCMEffectivity", object("EFF1", "AFLEffectivity"), object("EFF2", "AFLEffectivity"));
		action.addRelated("GetAFLProductView", object("PV1", "AFLProductView"));
		action.addRelated("GetAffectedObjectsInput", object("IN1", "AFLPart"));
		action.addRelated("GetAffectedObjectsOutput", object("OUT1", "AFLPart"));

		ENOVWebDataObject changeOrder = object("CO1", "AFLChangeOrder");
		// CO0 sits above CO1 in the hierarchy and CO2 below it, so both roles have one entry.
		object("CO0", "AFLChangeOrder").link(type(AFLhierachy), changeOrder);
		changeOrder.link(type(AFLhierachy), object("CO2", "AFLChangeOrder"));
		changeOrder.link(type(AFLprerequ), object("CO3", "AFLChangeOrder"));
		changeOrder.link(type(AFLcorequ), object("CO4", "AFLChangeOrder"));
		changeOrder.link(type(AFLExclu), object("CO5", "AFLChangeOrder"));

		ENOVWebDataObject slip = object("RS1", "AFLRoutingSlip"), step = object("ST1", "AFLStep");
		action.link(type(AFLRouting), slip);
		slip.link(type(AFLStep), step);
		slip.link(type(AFLStep), object("ST2", "AFLStep"));
		step.link(type(AFLTask), object("TK1", "AFLTask"));

		ENOVWebDataObject cfg = object("CFG1", "AFLConfigObject");
		cfg.addRelated("GetActionsOfCfgObj", action);
		// A2 and A3 come from the map so the same instances are returned, not copies with equal
		// uuids.
		cfg.addRelated("GetActionsWhereUsed", OBJECTS.get("A2"), OBJECTS.get("A3"));

		ENOVWebDataObject affected = object("REL1", "AFLAffectedRelation");
		affected.setAttrValue("V_type", "AffectedItem");
		affected.addRelated("Object", OBJECTS.get("IN1"), OBJECTS.get("OUT1"));
		// REL2 has only the assembly-relation V_type and no related objects.
		object("REL2", "AFLAffectedRelation").setAttrValue("V_type", "ENOVIA_VPMAssemblyRelation");
	}

	/** Arguments: class method objectUUID, or class getNameOverride name otherName. */
	public static void main(String[] args) throws Exception {
		makeSample();
		// Takes the first public static method with that name; getMethods gives no set order, so
		// overloads are not told apart, and a missing one throws NoSuchElementException.
		Method method = Arrays.stream(Class.forName("com.ds.lcajchgmgmt.lcajchgmgmtrels." + args[0]).getMethods())
				.filter(m -> m.getName().equals(args[1]) && Modifier.isStatic(m.getModifiers())).findFirst().orElseThrow();
		// getNameOverride takes (token, type name, name) and returns a string, unlike the object
		// queries.
		if (args[1].equals("getNameOverride")) {
			System.out.println(method.invoke(null, TOKEN, args[2], args[3]));
			return;
		}
		// The other methods take (object, token) and return an array; an unregistered uuid passes
		// a null object.
		ENOVIDataObject[] results = (ENOVIDataObject[]) method.invoke(null, OBJECTS.get(args[2]), TOKEN);
		// Null and empty are kept apart because link queries give null on a failed command while
		// object queries give an empty array.
		if (results == null)
			System.out.println("null");
		else if (results.length == 0)
			System.out.println("(the result is empty)");
		else
			for (ENOVIDataObject result : results) {
				String cName = result.getAttrString("C_name");
				// The cast is needed because the interface has no getter for ad hoc attributes.
				String[] portalUIDParms = ((ENOVWebDataObject) result).getAdHocAttrValue("PortalUIDParms");
				// For example, a peer link from A1 prints its uuid and alias, as in "A1>A3  Peer",
				// with C_name added when the method set it.
				System.out.println(result.getObjectUUID() + "  " + result.getType().getAlias()
						+ (cName == null ? "" : "  C_name=" + cName)
						+ (portalUIDParms == null ? "" : "  PortalUIDParms=" + Arrays.toString(portalUIDParms)));
			}
	}
}
