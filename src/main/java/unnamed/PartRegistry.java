package unnamed;

/**
 * Gives access to the package parts that are named here.
 */
public interface PartRegistry extends XmlNode {
    Marker getCalcChainPart();

    Marker getCustomPropsPart();

    Marker getThemePart();

    WorkbookPart getWorkbookPart();

    XmlNode getFillRef();

    XmlNode getLineRef();
}
