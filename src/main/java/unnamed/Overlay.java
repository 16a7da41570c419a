package unnamed;

/** An overlay of a TextElement. */
public class Overlay {
}
