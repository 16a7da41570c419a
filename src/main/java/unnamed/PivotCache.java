package unnamed;

/**
 * The pivot cache object.
 */
public interface PivotCache
    extends XmlNode
{
    /**
     * Resolved once, when the interface is initialized, by looking this type's name up in the
     * schema type system on this interface's class loader.
     */
    public static final SchemaTypeRef type = (SchemaTypeRef) SchemaTypeLoader.forClassLoader(PivotCache.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").findType("ctpivotcache4de9type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {

        /**
         * Create a new object.
         */
        public static PivotCache newInstance() {
            return (PivotCache) TypeFactory.newInstance(PivotCache.type, null);
        }

    }
}
