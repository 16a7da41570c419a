package unnamed;

/** The document read from a compound-file entry. */
public class SessionSettings {
}
