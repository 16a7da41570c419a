/*
 * Lets code that writes to an OutputStream feed a Signature for signing or verifying. Each byte or
 * slice goes straight to update. A SignatureException, which update throws when the Signature has
 * not been initialised, comes out as an IOException that keeps the cause.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

/**
 * Output stream that feeds everything written into a Signature.
 */
public class SignatureOutputStream extends OutputStream {
    public final Signature signature;

    public SignatureOutputStream(Signature signature) {
        this.signature = signature;
    }

    @Override
    public void write(int b) throws IOException {
        try {
            signature.update((byte) b);
        } catch (SignatureException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        try {
            signature.update(bytes, off, len);
        } catch (SignatureException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
