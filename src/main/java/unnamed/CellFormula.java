package unnamed;

/**
 * Schema type for a cell formula.
 */
public interface CellFormula
    extends XmlContentNode
{
    /**
     * Resolved once, when the interface is initialized, by looking this type's name up in the
     * schema type system loaded through this interface's class loader.
     */
    public static final SchemaTypeRef type = (SchemaTypeRef) SchemaTypeLoader.forClassLoader(CellFormula.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").findType("ctcellformula3583type");

    CellFormulaType.Value getCellFormulaBase();

    void setFormula(String str);

    java.lang.String getRef();

    boolean isShared();


    long getSharedIndex();


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {

        /**
         * Create a new object.
         */
        public static CellFormula newInstance() {
            // The factory result is cast, so it must be of this schema type.
            return (CellFormula) TypeFactory.newInstance(CellFormula.type, null);
        }

    }
}
