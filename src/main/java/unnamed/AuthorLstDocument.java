/*
 * Document interface wrapping one AuthorLst element; TYPE resolves its schema type by handle from
 * this interface's class loader's type system, and Factory.create builds a new document of that
 * type.
 */
package unnamed;

public interface AuthorLstDocument extends XmlNode {
   SchemaType TYPE = (SchemaType)SchemaTypeLoader.typeSystemForClassLoader(AuthorLstDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("cmauthorlst86abdoctype");

   AuthorLst getAuthorLst();

   public static final class Factory {
      public static AuthorLstDocument create() {
         return (AuthorLstDocument)TypeFactory.newInstance(AuthorLstDocument.TYPE, null);
      }
   }
}
