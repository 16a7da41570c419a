package unnamed;

public interface SchemaTypeLoaderHolder extends XmlNode {
    /**
     * Resolved once, when the interface initializes, through SchemaTypeLoader using this
     * interface's class loader, and cast to QualifiedNamed.
     */
    public static final QualifiedNamed DOCUMENT_TYPE =
            (QualifiedNamed) SchemaTypeLoader.getLoader(SchemaTypeLoaderHolder.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").getType("sstf81fdoctype");

    BaseMarker getDocumentType();

    BaseMarker getAttributeType();

    final class Factory {
        public static SchemaTypeLoaderHolder create() {
            // Instantiates DOCUMENT_TYPE via TypeFactory with a null second argument.
            return (SchemaTypeLoaderHolder) TypeFactory.createInstance(DOCUMENT_TYPE, null);
        }
    }
}
