package unnamed;

/**
 * Gives access to the package parts that are named here.
 */
public interface PartRegistry extends XmlNode {
    XmlNode getFillRef();

    XmlNode getLineRef();

    Marker getCalcChainPart();

    Marker getCustomPropsPart();

    Marker getThemePart();

    WorkbookPart getWorkbookPart();

    /** The registered part descriptor of the given name, or null when none is registered. */
    static PartDescriptor findDescriptor(String name) {
        for (PartDescriptor descriptor : SlotRegistry.handlers) {
            if (descriptor != null && descriptor.getName().equals(name)) {
                return descriptor;
            }
        }
        return null;
    }
}
