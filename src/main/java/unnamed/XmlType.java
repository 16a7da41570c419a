package unnamed;

/**
 * A schema type as the generated interfaces hold it.
 */
public interface XmlType extends QualifiedNamed {
}
