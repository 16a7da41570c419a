/*
 * Schema-typed XML interface for a border element with top, right, left, bottom and diagonal
 * sides. Its type handle is resolved once, when the interface is initialised, and SchemaFactory
 * creates new instances from that handle.
 */
package unnamed;

public interface BorderDocument extends XmlNode {
	
    SimpleTypeSystem type = (SimpleTypeSystem) SchemaTypeLoader.typeSystemForClassLoader(BorderDocument.class.getClassLoader(),
    		"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("ctborderf935type");

    final class SchemaFactory {
		public static BorderDocument newInstance() {
			return (BorderDocument) TypeFactory.newInstance(type, null);
        }
    }

	Organization getBorderTop();
	
	Organization getBorderRight();
	
	Organization getBorderLeft();
	
	Organization getBorderBottom();

	Organization getBorderDiagonal();
}
