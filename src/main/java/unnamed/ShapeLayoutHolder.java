/*
 * Accessor interface for a shape-layout XML element holding a layout value, with a schema type and
 * a Factory that creates new instances.
 */
package unnamed;

public interface ShapeLayoutHolder extends XmlNode {
   /**
    * Looked up once, when the interface is initialized; the setter takes a DocumentOptions.Mode
    * while the getter returns a ValueMarker.
    */
   QualifiedNamed SCHEMA_TYPE = (QualifiedNamed)SchemaTypeLoader.loadTypeSystem(ShapeLayoutHolder.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").findType("ctshapelayoutbda4type");

   void setLayout(DocumentOptions.Mode mode);

   ValueMarker getLayout();

   public static final class Factory {
      public static ShapeLayoutHolder create() {
         return (ShapeLayoutHolder)TypeFactory.newInstance(ShapeLayoutHolder.SCHEMA_TYPE, null);
      }
   }
}
