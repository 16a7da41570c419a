package unnamed;

/** What a JsonParser produces. */
public interface ParsedElement {
}
