package unnamed;

/**
 * PDF syntax written exactly as given.
 */
public class EncryptedEntry extends Attribute2 {

    public EncryptedEntry(String text) {
        super(0, text);
    }
}
