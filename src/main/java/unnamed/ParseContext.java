package unnamed;

/** State passed to a JsonParser. */
public interface ParseContext {
}
