/*
 * An XMLBeans-style font element interface. The static type field resolves its schema type by
 * handle from a compiled type system on this interface's class loader. Factory.getInstance then
 * creates a new instance of that type. Each repeated child (name, size, color, style, property)
 * has a count, an indexed getter and an add method.
 */
package unnamed;

public interface SchemaTypeSystem
        extends XmlNode {
    // Schema type resolved from the compiled type system by its handle
    XmlType type = (XmlType) SchemaTypeLoader.forClassLoader(SchemaTypeSystem.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("ctfont14d8type");

    int sizeOfPropertyArray();

    FontProperty getPropertyArray(int index);

    FontStyle addNewStyle();

    int sizeOfStyleArray();

    FontSize addNewSize();

    FontStyle getStyleArray(int index);

    FontColor getColorArray(int index);

    FontSize getSizeArray(int index);

    FontName addNewName();

    FontColor addNewColor();

    int sizeOfSizeArray();

    int sizeOfColorArray();

    FontProperty addNewProperty();

    FontName getNameArray(int index);

    int sizeOfNameArray();

    final class Factory {
        public static SchemaTypeSystem getInstance() {
            return (SchemaTypeSystem) TypeFactory.newInstance(SchemaTypeSystem.type, null);
        }
    }

}
