package unnamed;

import java.io.FileNotFoundException;

/**
 * Tells whether a slide show is encrypted: it has an "EncryptedSummary" stream, or its current
 * user record says so.
 */
public final class EncryptionCheck {
    private EncryptionCheck() {
    }

    public static boolean isEncrypted(PowerPointDocument document) {
        try {
            document.getDirectory().getEntry("EncryptedSummary");
            return true;
        } catch (FileNotFoundException e) {
            return document.getCurrentUser().isEncrypted();
        }
    }
}
