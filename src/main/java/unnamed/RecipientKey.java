package unnamed;

/**
 * The content key a recipient recovered.
 */
public interface RecipientKey {
}
