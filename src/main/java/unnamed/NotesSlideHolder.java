/*
 * Typed interface for a notes-slide XML element. Its schema type is looked up when the interface
 * is initialized, and a Factory creates new instances of that type.
 */
package unnamed;

public interface NotesSlideHolder extends XmlNode {
    /**
     * Resolved once, using this interface's class loader to find the compiled schema type system
     * that holds the type.
     */
    public static final QualifiedNamed TYPE = (QualifiedNamed) SchemaTypeLoader.forClassLoader(NotesSlideHolder.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").findType("ctnotesslideab75type");

    final class Factory {
        public static NotesSlideHolder newInstance() {
            return (NotesSlideHolder) TypeFactory.create(NotesSlideHolder.TYPE, null);
        }
    }

    XmlValue getNotesBody();

    XmlValue getNotesImage();

    /** Adds the common slide data element. */
    XmlValue build();
}
