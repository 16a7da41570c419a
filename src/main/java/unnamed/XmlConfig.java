package unnamed;

/**
 * Settings of an XML writer: whether content characters are checked, and the base of the prefixes
 * a writer makes up for namespaces that have none.
 */
public class XmlConfig {
    public boolean checkContent = true;
    public String autoPrefixBase = "ns";

    public String getAutoPrefixBase() {
        return autoPrefixBase;
    }
}
