package unnamed;

/**
 * Base of the placeholder parts.
 */
public class PlaceholderBase {
}
