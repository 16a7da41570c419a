package unnamed;

/**
 * A sheet part of a presentation: the XML bean that holds its content.
 */
public abstract class AbstractSession extends Expression {
    public abstract XmlNode getSettings();

    /** The common slide data of the sheet's XML bean. */
    public XmlValue commonData;

    public void init(XmlValue commonData) {
        this.commonData = commonData;
    }
}
