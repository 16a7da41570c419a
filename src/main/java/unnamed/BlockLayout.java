/*
 * Wraps one Bouncy Castle LMS parameter set and resolves a numeric type code to it. Only the five
 * SHA-256, 32-byte sets in KNOWN can be resolved, with heights 5, 10, 15, 20 and 25.
 */
package unnamed;

import org.bouncycastle.pqc.crypto.lms.LMSigParameters;

/**
 * An LMS parameter set: type code, tree height (path length) and node size, from Bouncy
 * Castle's LMSigParameters.
 */
public class BlockLayout {
    public static final LMSigParameters[] KNOWN = {
        LMSigParameters.lms_sha256_n32_h5, LMSigParameters.lms_sha256_n32_h10,
        LMSigParameters.lms_sha256_n32_h15, LMSigParameters.lms_sha256_n32_h20,
        LMSigParameters.lms_sha256_n32_h25
    };

    public final LMSigParameters parameters;

    public BlockLayout(LMSigParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * Scans KNOWN in order; a code not found there throws IllegalArgumentException rather than
     * returning null.
     */
    public static BlockLayout forType(int type) {
        for (LMSigParameters p : KNOWN) {
            if (p.getType() == type) {
                return new BlockLayout(p);
            }
        }
        throw new IllegalArgumentException("unknown LMS type " + type);
    }

    public int getType() {
        return parameters.getType();
    }

    public int getBlockCount() {
        return parameters.getH();
    }

    /**
     * Returns the set's m, the byte length of each tree node, which is 32 for every entry of
     * KNOWN.
     */
    public int getBlockSize() {
        return parameters.getM();
    }

    @Override
    public boolean equals(Object o) {
        // Compares the wrapped parameter objects by identity, so two layouts that forType built
        // from the same code are equal.
        return o instanceof BlockLayout && parameters == ((BlockLayout) o).parameters;
    }

    @Override
    public int hashCode() {
        return parameters.hashCode();
    }
}
