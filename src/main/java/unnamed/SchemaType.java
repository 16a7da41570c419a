package unnamed;

import javax.xml.namespace.QName;

/**
 * A type of a compiled schema type system, known by its handle (the lower-case name the generated
 * interfaces look it up with).
 */
public class SchemaType implements QualifiedNamed, SchemaTypeRef, XmlType, Named, SimpleTypeSystem, SchemaTypeHandle {
    public final SchemaTypeLoader typeSystem;
    public final String handle;

    public SchemaType(SchemaTypeLoader typeSystem, String handle) {
        this.typeSystem = typeSystem;
        this.handle = handle;
    }

    @Override
    public QName getName() {
        return new QName(handle);
    }
}
