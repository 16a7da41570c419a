package unnamed;

/**
 * A schema type as the generated interfaces hold it.
 */
public interface Named extends QualifiedNamed {
}
