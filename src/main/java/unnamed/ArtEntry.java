package unnamed;

/**
 * A text box of a drawing.
 */
public class ArtEntry {
}
