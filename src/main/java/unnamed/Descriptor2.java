package unnamed;

/** Describes a field of a message. */
public interface Descriptor2 {
}
