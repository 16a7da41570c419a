/*
 * Accessors for a defined-name XML element: hidden and function flags, a sheet id, a comment and a
 * formula, plus a Factory that builds new instances of SCHEMA_TYPE.
 */
package unnamed;

public interface DefinedName extends XmlElementNode {
   /**
    * Looked up once, when the interface is initialized, from the named type system through this
    * interface's class loader.
    */
   QualifiedNamed SCHEMA_TYPE = (QualifiedNamed)SchemaTypeLoader.loadTypeSystem(DefinedName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").findType("ctdefinedname9413type");

   void setHidden(boolean hidden);

   boolean isHidden();

   String getName();

   void setSheetId(long sheetId);

   long getSheetId();

   void setComment(String comment);

   boolean isFunction();

   /** The formula that defines the name. */
   String getFormula();

   void clearFormula();

   public static final class Factory {
      public static DefinedName create() {
         return (DefinedName)TypeFactory.newInstance(DefinedName.SCHEMA_TYPE, null);
      }
   }
}
