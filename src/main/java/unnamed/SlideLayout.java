package unnamed;

/**
 * Slide layout type.
 */
public interface SlideLayout
    extends XmlNode
{
    /**
     * Resolved once, when the interface is initialized, by looking this type's name up in the
     * schema type system on this interface's class loader.
     */
    public static final SchemaTypeRef type = (SchemaTypeRef) SchemaTypeLoader.forClassLoader(SlideLayout.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").findType("ctslidelayouteb34type");

    boolean isShowMasterShapes();

    boolean isPreserved();


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {

        /**
         * Create a new object.
         */
        public static SlideLayout newInstance() {
            return (SlideLayout) TypeFactory.newInstance(SlideLayout.type, null);
        }

    }
}
