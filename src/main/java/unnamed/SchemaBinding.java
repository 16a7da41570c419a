/*
 * Interface for an XML-bound schema type whose descriptor is looked up once by name through a type
 * loader; the nested Factory creates new instances from that descriptor.
 */
package unnamed;

public abstract interface SchemaBinding
    extends XmlNode
{
    /**
     * Resolved when the interface is initialized, using the interface's own class loader to locate
     * the type system by name.
     */
    public static final QualifiedNamed schemaType = (QualifiedNamed) SchemaTypeLoader.getTypeLoader(SchemaBinding.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").findType("ctslided7betype");

    public abstract boolean isSet();

    public abstract XmlValue getLower();

    public abstract XmlValue getUpper();

    public abstract boolean isFinite();

    /** The common slide data element. */
    public abstract XmlValue prepare();

    /** Adds the common slide data element. */
    public abstract XmlValue complete();

    public static final class Factory
    {
        public static SchemaBinding newInstance()
        {
            // The options argument is passed as null.
            return (SchemaBinding) TypeFactory.create(SchemaBinding.schemaType, null);
        }
    }
}
