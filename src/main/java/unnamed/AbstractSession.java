package unnamed;

/**
 * A sheet part of a presentation: the XML bean that holds its content.
 */
public abstract class AbstractSession extends Expression {
    public abstract XmlNode getSettings();
}
