package unnamed;

/**
 * Object identifier constants shared by the classes that implement it; none is read yet.
 */
public interface ObjectIdentifierConstants {
}
