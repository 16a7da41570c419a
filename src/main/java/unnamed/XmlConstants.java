/*
 * Interned string constants for XML prefixes and for DTD attribute types and default keywords.
 * Because each is interned, a name that is also interned can be compared to them with == as well
 * as with equals.
 */
package unnamed;

public class XmlConstants {

    public static final String EMPTY = "".intern();
    public static final String XML_PREFIX = "xml".intern();
    public static final String XMLNS_PREFIX = "xmlns".intern();
    public static final String ANY = "ANY".intern();
    public static final String CDATA = "CDATA".intern();
    public static final String ID = "ID".intern();
    public static final String IDREF = "IDREF".intern();
    public static final String IDREFS = "IDREFS".intern();
    public static final String ENTITY = "ENTITY".intern();
    public static final String ENTITIES = "ENTITIES".intern();
    public static final String NMTOKEN = "NMTOKEN".intern();
    public static final String NMTOKENS = "NMTOKENS".intern();
    public static final String NOTATION = "NOTATION".intern();
    public static final String ENUMERATION = "ENUMERATION".intern();
    /**
     * The default keywords keep their leading #, as they are written in a DTD attribute list.
     */
    public static final String IMPLIED = "#IMPLIED".intern();
    public static final String REQUIRED = "#REQUIRED".intern();
    public static final String FIXED = "#FIXED".intern();
}
