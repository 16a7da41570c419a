/*
 * Declares a schema type loaded through the XMLBeans type system and a Mode enumeration with view,
 * edit and backwardCompatible mapped to 1, 2 and 3.
 */
package unnamed;

public interface DocumentOptions extends XmlBeanObject {
    SchemaTypeHandle TYPE = (SchemaTypeHandle)
            SchemaTypeLoader.loadTypeSystem(DocumentOptions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").findType("stext2fe5type");


    /**
     * These constants are the shared instances from TABLE, looked up by name.
     */
    Mode VIEW = Mode.forString("view");
    Mode EDIT = Mode.forString("edit");
    Mode BACKWARD_COMPATIBLE = Mode.forString("backwardCompatible");

    final class Mode extends IntEnum {
        private static final long serialVersionUID = 1L;

        public static final StringEnumTable TABLE =
                new StringEnumTable(new Mode[]{
                        new Mode("view", 1),
                        new Mode("edit", 2),
                        new Mode("backwardCompatible", 3),
                });

        public Mode(String s, int i) {super(s, i);}

        public static Mode forIntValue(int i) {
            return (Mode) TABLE.forInt(i);
        }

        public static Mode forString(String s) {
            return (Mode) TABLE.forString(s);
        }

        /**
         * Deserialization swaps the read object for the TABLE instance with the same int value, so
         * modes can still be compared by identity.
         */
        private Object readResolve() {
            return forIntValue(intValue());
        }
    }
}
