/*
 * Adapts a Bouncy Castle digest to the MessageDigest engine methods: each one forwards to the
 * wrapped digest, and the algorithm name and output length come from it.
 */
package unnamed;

import java.security.MessageDigest;
import org.bouncycastle.crypto.Digest;

/**
 * A java.security MessageDigest that does its work with a Bouncy Castle digest.
 */
public class DigestHolder extends MessageDigest {
    public Digest digest;

    public DigestHolder(Digest digest) {
        super(digest.getAlgorithmName());
        this.digest = digest;
    }

    @Override
    protected void engineUpdate(byte input) {
        digest.update(input);
    }

    @Override
    protected void engineUpdate(byte[] input, int offset, int len) {
        digest.update(input, offset, len);
    }

    @Override
    protected byte[] engineDigest() {
        // The buffer is sized to the digest's output; Bouncy Castle's doFinal also resets the
        // digest, so the next update starts a new message.
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return out;
    }

    @Override
    protected void engineReset() {
        digest.reset();
    }

    @Override
    protected int engineGetDigestLength() {
        return digest.getDigestSize();
    }
}
