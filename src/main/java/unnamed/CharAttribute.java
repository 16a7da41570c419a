package unnamed;

/** Attribute attached to a run of characters. */
public interface CharAttribute {
}
