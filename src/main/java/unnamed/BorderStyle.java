package unnamed;

/**
 * A border style dictionary.
 */
public class BorderStyle extends MapAttribute {
}
