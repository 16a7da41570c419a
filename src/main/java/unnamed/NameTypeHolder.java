/*
 * XML node holding a name, a count and text runs; its schema type TYPE is looked up through this
 * interface's class loader, and Factory.newInstance creates instances of that type.
 */
package unnamed;

public interface NameTypeHolder extends XmlNode
{
    String getName ();

    void setName ( String name );

    int getCount ();

    TextRun[] getItems ();

    RootElementType getRootElement ();

    String getKey(XmlOptions options);

    final class Factory
    {
        public static NameTypeHolder newInstance ()
        {
            return (NameTypeHolder) TypeFactory.newInstance( NameTypeHolder.TYPE, null );
        }
    }

    QualifiedNamed TYPE = (QualifiedNamed) SchemaTypeLoader.forClassLoader(
            NameTypeHolder.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2" ).findType( "ctrsta472type" );
}
