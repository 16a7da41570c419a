package unnamed;

/** The content an IndexMapper maps indexes of. */
public interface ContentSource {
}
