/*
 * Parses a one-time signature from a stream or bytes into a single byte string of type code plus
 * body, and compares instances by those bytes. The type code is read first and picks the Bouncy
 * Castle parameter set, which fixes how many body bytes follow. The result is re-encoded through
 * ByteComposer, so the stored form starts with the type again.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;

/**
 * The one-time (LM-OTS) signature inside an LMS signature: type, randomizer C (n bytes) and
 * p chains of n bytes, sizes from Bouncy Castle's LMOtsParameters.
 */
public class BlockHeader {
    public final byte[] encoded;

    public BlockHeader(byte[] encoded) {
        this.encoded = encoded;
    }

    /** Reads from a DataInputStream, an InputStream or bytes. */
    public static BlockHeader parse(Object src) throws IOException {
        // An already parsed value is returned as is, without reading.
        if (src instanceof BlockHeader) {
            return (BlockHeader) src;
        }
        DataInputStream in;
        if (src instanceof DataInputStream) {
            in = (DataInputStream) src;
        } else if (src instanceof byte[]) {
            in = new DataInputStream(new ByteArrayInputStream((byte[]) src));
        } else if (src instanceof InputStream) {
            in = new DataInputStream((InputStream) src);
        } else {
            throw new IllegalArgumentException("cannot parse " + src);
        }
        int type = in.readInt();
        LMOtsParameters params = LMOtsParameters.getParametersForType(type);
        if (params == null) {
            throw new IOException("unknown LM-OTS type " + type);
        }
        // The body is the randomizer plus p chains, each n bytes long: with n of 32 and p of 34
        // this is 32 * 35 = 1120 bytes.
        byte[] body = new byte[params.getN() * (1 + params.getP())];
        // readFully throws EOFException when fewer bytes remain, so a truncated signature fails
        // here.
        in.readFully(body);
        return new BlockHeader(ByteComposer.create().writeInt(type).writeBytes(body).build());
    }

    /**
     * Returns a copy, so callers cannot change the bytes that equals and hashCode rely on.
     */
    public byte[] getEncoded() {
        return encoded.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockHeader && Arrays.equals(encoded, ((BlockHeader) o).encoded);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(encoded);
    }
}
