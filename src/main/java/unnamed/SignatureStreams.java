/*
 * Presents a Signature as an OutputStream by returning a new SignatureOutputStream around it,
 * keeping no state of its own.
 */
package unnamed;

import java.io.OutputStream;
import java.security.Signature;

public class SignatureStreams {
    public SignatureStreams() {
    }

    public static OutputStream toOutputStream(Signature signature) {
        return new SignatureOutputStream(signature);
    }
}
