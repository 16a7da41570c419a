package unnamed;

/**
 * A schema type as the generated interfaces hold it.
 */
public interface SchemaTypeHandle extends QualifiedNamed {
}
