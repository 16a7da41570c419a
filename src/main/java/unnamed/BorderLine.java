package unnamed;

/** A border line of a TextElement. */
public class BorderLine {
}
