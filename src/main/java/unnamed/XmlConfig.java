package unnamed;

/**
 * Settings of an XML writer: whether content characters are checked.
 */
public class XmlConfig {
    public boolean checkContent = true;
}
