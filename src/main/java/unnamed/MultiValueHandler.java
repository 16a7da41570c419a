package unnamed;

/**
 * A recipient's information, known by the identifier of its recipient.
 */
public class MultiValueHandler {
    public final KeyEntryBase entry;

    public MultiValueHandler(KeyEntryBase entry) {
        this.entry = entry;
    }

    public KeyEntryBase getEntry() {
        return entry;
    }
}
