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
}
