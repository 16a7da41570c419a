package unnamed;

/** A child of a TextElement. */
public class ChildNode {
}
