/*
 * Schema-typed XML interface for a fill element. Its type handle is resolved when the interface is
 * initialised, and FillFactory creates new instances from it through TypeFactory.
 */
package unnamed;

public interface FillDocument extends XmlNode {

    SimpleTypeSystem type = (SimpleTypeSystem) SchemaTypeLoader.typeSystemForClassLoader(FillDocument.class.getClassLoader(),
    		"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("ctfill550ctype");

    final class FillFactory {
		public static FillDocument newInstance() {
			return (FillDocument) TypeFactory.newInstance(type, null);
        }
    }

	FillProperties getFill();
}
