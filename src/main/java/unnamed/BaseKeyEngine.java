package unnamed;

/** A part of a sheet backed by an XML bean: keeps the bean and the sheet it belongs to. */
public abstract class BaseKeyEngine {
    public final XmlNode xml;
    public final AbstractSession sheet;

    public BaseKeyEngine(XmlNode xml, AbstractSession sheet) {
        this.xml = xml;
        this.sheet = sheet;
    }
}
