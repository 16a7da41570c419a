package unnamed;

/** Tag type of the synthetic constructors of the small-sorted-map views. */
public interface ConstructorTag {
}
