package unnamed;

import org.bouncycastle.util.Pack;

/**
 * implementation of GOST R 34.11-94
 */
public class Gost3411Digest implements HashDigest, StateCopyable
{
    // Constant copied into keys[2] on reset.
    public static final byte[]  sboxConstant = {
        0x00, (byte)0xFF, 0x00, (byte)0xFF, 0x00, (byte)0xFF, 0x00, (byte)0xFF,
        (byte)0xFF, 0x00, (byte)0xFF, 0x00, (byte)0xFF, 0x00, (byte)0xFF, 0x00,
        0x00, (byte)0xFF, (byte)0xFF, 0x00, (byte)0xFF, 0x00, 0x00, (byte)0xFF,
        (byte)0xFF, 0x00, 0x00, 0x00, (byte)0xFF, (byte)0xFF, 0x00, (byte)0xFF
    };

    public byte[]  hashState = new byte[32];
    public byte[]  checksum = new byte[32];
    public byte[]  keyBuffer = new byte[32];
    public byte[]  sumBuffer = new byte[32];
    public byte[][]    keys = new byte[4][32];
    public byte[]  dataBuffer = new byte[32];
    /**
     * Bytes waiting in dataBuffer, 0 to 31. It returns to 0 whenever a block is compressed.
     */
    public int bufOffset;
    /**
     * Total input bytes. finish turns this into the bit length.
     */
    public long byteCount;
    public byte[]  keyBytes;

    /**
     * One cipher is shared by all encryptBlock calls, so each call replaces the previous key.
     */
    public Transform cipher = new Gost28147Cipher();

    public byte[]  r = new byte[32];
    public byte[]  s = new byte[32];
    public byte[]  n = new byte[32];
    public byte[]  t = new byte[32];
    public short[] wS = new short[16];
    public short[] wS2 = new short[16];
    public byte[]  n2 = new byte[8];
    public byte[]  buffer = new byte[32];

    public Gost3411Digest()
    {
        keyBytes = Gost28147Cipher.getSBox("D-A");
        cipher.init(true, new SBoxParameters(null, keyBytes));
        reset();
    }

    /**
     * Converts little-endian byte pairs into shorts.
     */
    public final void bytesToShorts(byte[] src, short[] out)
    {
        // Low byte first: {0x34, 0x12} becomes 0x1234. Reads src.length / 2 words, so 32 bytes
        // fill all 16 shorts.
        for (int i = 0; i < (src.length / 2); i++)
        {
            out[i] =
                (short)((src[2 * i + 1] << 8) & 0xFF00
                    | (src[2 * i]) & 0xFF);
        }
    }

    @Override
    public int doFinal(byte[] dFin, int dFinOff)
    {
        // finish must run before the copy. The reset afterwards lets the instance hash again. dFin
        // needs 32 bytes from dFinOff.
        finish();
        System.arraycopy(hashState, 0, dFin, dFinOff, hashState.length);

        reset();

        return 32;
    }

    @Override
    public int getDigestSize()
    {
        return 32;
    }

    @Override
    public void updateByte(byte in)
    {
        dataBuffer[bufOffset++] = in;

        if (bufOffset == dataBuffer.length)
        {
            // The sum is taken before compress, and both read the full block.
            addChecksum(dataBuffer);
            compress(dataBuffer, 0);
            bufOffset = 0;
        }

        byteCount++;
    }

    /**
     * Shifts the block left by 8 bytes and puts the XOR of its first two
     * 8-byte words at the end.
     *
     * @return the same x block.
     */
    public final byte[] shiftRegister(byte[] x)
    {
        for (int k = 0; k < 8; k++)
        {
            // n2 is the XOR of 8-byte words 0 and 1. It is shared scratch space.
            n2[k] = (byte)(x[k] ^ x[k + 8]);
        }

        // System.arraycopy copies overlapping ranges as if through a temporary array, so the shift
        // is exact.
        System.arraycopy(x, 8, x, 0, 24);
        System.arraycopy(n2, 0, x, 24, 8);

        return x;
    }

    @Override
    public String getAlgorithmName()
    {
        return "GOST3411";
    }

    public final void encryptBlock(
        byte[] key,
        byte[] dst,
        int dstOff,
        byte[] src,
        int srcOff)
    {
        // The key is the 32-byte transposed block. n is overwritten by the next transposeBlock
        // call, so it must be used at once.
        cipher.init(true, new CipherKey(key));
        cipher.process(src, srcOff, dst, dstOff);
    }

    /**
     * Transposes the block as four rows of 8 bytes into the n buffer.
     *
     * @return the n buffer holding the transposed block.
     */
    public final byte[] transposeBlock(byte[] a)
    {
        for (int j = 0; j < 8; j++)
        {
            // Byte j of each 8-byte row is gathered. For example, n[0..3] = a[0], a[8], a[16],
            // a[24].
            n[j * 4 + 0] = a[j + 0 * 8];
            n[j * 4 + 1] = a[j + 1 * 8];
            n[j * 4 + 2] = a[j + 2 * 8];
            n[j * 4 + 3] = a[j + 3 * 8];
        }

        return n;
    }

    /**
     * Writes the shorts as little-endian byte pairs.
     */
    public final void shortsToBytes(short[] wS, byte[] bytes)
    {
        for (int i = 0; i < (bytes.length / 2); i++)
        {
            // The high byte goes to the odd index, and the casts keep only 8 bits.
            bytes[2 * i + 1] = (byte)(wS[i] >> 8);
            bytes[2 * i]     = (byte)(wS[i]);
        }
    }

    /**
     * Stores the bit length, pads the buffered input with zeros, then
     * compresses the length block and the checksum.
     */
    public final void finish()
    {
        // Captured before padding, so the zero padding is not counted. For example, 5 bytes give
        // 40.
        long    bitByteCount = byteCount * 8;

        // The checksum array is reused as the length block. Its other 24 bytes stay zero from
        // reset.
        Pack.longToLittleEndian(bitByteCount, checksum, 0);

        // Pads with zeros until the block is compressed. Adding zeros leaves sumBuffer unchanged.
        // If bufOffset is already 0, nothing is padded.
        while (bufOffset != 0)
        {
            updateByte((byte)0);
        }

        // The length block is compressed before the sum block. Swapping them changes the digest.
        compress(checksum, 0);
        compress(sumBuffer, 0);
    }

    /**
     * One step of the linear shuffle of the 16-bit words of the block.
     */
    public final void processBlock(byte[] rawModArray)
    {
        bytesToShorts(rawModArray, wS);
        // The new last word is the XOR of words 0, 1, 2, 3, 12 and 15. Words 1 to 15 move down one
        // place.
        wS2[15] = (short)(wS[0] ^ wS[1] ^ wS[2] ^ wS[3] ^ wS[12]
            ^ wS[15]);
        System.arraycopy(wS, 1, wS2, 0, 15);
        shortsToBytes(wS2, rawModArray);
    }

    public void copyFrom(StateCopyable z)
    {
        // Any other StateCopyable type throws ClassCastException.
        Gost3411Digest ds = (Gost3411Digest)z;

        keyBytes = ds.keyBytes;

        cipher.init(true, new SBoxParameters(null, keyBytes));

        // Reset restores keys[2] and zeros everything first. The copies below then overwrite every
        // field.
        this.reset();

        System.arraycopy(ds.hashState, 0, this.hashState, 0,
            ds.hashState.length);
        System.arraycopy(ds.checksum, 0, this.checksum, 0,
            ds.checksum.length);
        System.arraycopy(ds.keyBuffer, 0, this.keyBuffer, 0,
            ds.keyBuffer.length);
        System.arraycopy(ds.sumBuffer, 0, this.sumBuffer, 0,
            ds.sumBuffer.length);

        System.arraycopy(ds.keys[1], 0, keys[1], 0, ds.keys[1].length);
        System.arraycopy(ds.keys[2], 0, keys[2], 0, ds.keys[2].length);
        System.arraycopy(ds.keys[3], 0, keys[3], 0, ds.keys[3].length);

        System.arraycopy(ds.dataBuffer, 0, this.dataBuffer, 0,
            ds.dataBuffer.length);

        this.bufOffset = ds.bufOffset;
        this.byteCount = ds.byteCount;

    }

    /**
     * Cryptographic compression function.
     */
    public void compress(byte[] compressedArray, int offset)
    {
        // Load the message block
        System.arraycopy(compressedArray, offset, keyBuffer, 0, 32);

        // Initialize the u block with the hash state
        System.arraycopy(this.hashState, 0, this.r, 0, 32);

        // Initialize the v block with the message block
        System.arraycopy(keyBuffer, 0, this.s, 0, 32);

        // w = u ^ v
        for (int j = 0; j < 32; ++j)
        {
            this.t[j] = (byte)(r[j] ^ s[j]);
        }

        // Encrypt the first 8 bytes of the hash state with the first key
        encryptBlock(transposeBlock(t), buffer, 0, hashState, 0);

        // Derive the remaining three keys and encrypt the rest of the hash state
        for (int j = 1; j < 4; ++j)
        {

            // shiftRegister works in place and returns the same array, so the assignment keeps r
            // unchanged as a reference.
            r = shiftRegister(r);
            for (int k = 0; k < 32; ++k)
            {
                // keys[1] and keys[3] are zero after reset, so only round 2 alters r.
                r[k] = (byte)(r[k] ^ keys[j][k]);
            }

            // s shifts twice per round, r only once.
            s = shiftRegister(shiftRegister(s));

            for (int k = 0; k < 32; ++k)
            {
                t[k] = (byte)(r[k] ^ s[k]);
            }

            // Key j encrypts bytes j*8 to j*8+7 of the old hash state into the same range of
            // buffer.
            encryptBlock(transposeBlock(t), buffer, j * 8, hashState,
                j * 8);
        }

        // Shuffle the encrypted block 12 times
        for (int i = 0; i < 12; ++i)
        {
            // This makes 12 + 1 + 61 = 74 shuffles in all.
            processBlock(buffer);
        }

        // Mix in the message block
        for (int i = 0; i < 32; ++i)
        {
            buffer[i] = (byte)(buffer[i] ^ keyBuffer[i]);
        }

        processBlock(buffer);

        // Mix in the hash state
        for (int j = 0; j < 32; ++j)
        {
            // hashState still holds the previous state. It is only replaced at the end.
            buffer[j] = (byte)(hashState[j] ^ buffer[j]);
        }

        // Shuffle 61 more times
        for (int i = 0; i < 61; ++i)
        {
            processBlock(buffer);
        }

        // Copy the compressed data into the hash state
        System.arraycopy(buffer, 0, hashState, 0,
            hashState.length);

    }

    /**
     * Adds the block to the running sum as a little-endian 256-bit
     * integer, byte by byte with carry.
     *
     */
    public final void addChecksum(byte[] digest64Byte)
    {
        int     sum = 0;

        for (int i = 0; i != sumBuffer.length; i++)
        {
            // sum >>> 8 carries into the next byte. For example, 0xFF + 0x01 stores 0x00 and
            // carries 1. The carry out of byte 31 is dropped, so the sum wraps modulo 2^256.
            sum = (sumBuffer[i] & 0xff) + (digest64Byte[i] & 0xff)
                + (sum >>> 8);
            sumBuffer[i] = (byte)sum;
        }
    }

    @Override
    public void reset()
    {
        byteCount = 0;
        bufOffset = 0;
        // clear the state buffers
        for (int i = 0; i < hashState.length; i++)
        {
            hashState[i] = 0;
        }

        for (int i = 0; i < checksum.length; i++)
        {
            checksum[i] = 0;
        }

        for (int i = 0; i < keyBuffer.length; i++)
        {
            keyBuffer[i] = 0;
        }

        for (int i = 0; i < keys[1].length; i++)
        {
            keys[1][i] = 0;
        }

        for (int i = 0; i < keys[3].length; i++)
        {
            keys[3][i] = 0;
        }

        for (int i = 0; i < sumBuffer.length; i++)
        {
            sumBuffer[i] = 0;
        }

        for (int i = 0; i < dataBuffer.length; i++)
        {
            dataBuffer[i] = 0;
        }

        //
        // restore the constant in keys[2]
        //
        System.arraycopy(sboxConstant, 0, keys[2], 0, sboxConstant.length);
    }

    @Override
    public void update(byte[] data, int dataOffset, int length)
    {
        // fill the current word
        while ((bufOffset != 0)
            && (length > 0))
        {
            updateByte(data[dataOffset]);
            dataOffset++;
            length--;
        }

        // process whole words.
        while (length > dataBuffer.length)
        {
            System.arraycopy(data, dataOffset, dataBuffer, 0,
                dataBuffer.length);

            addChecksum(dataBuffer);
            compress(dataBuffer, 0);

            dataOffset += dataBuffer.length;
            length -= dataBuffer.length;
            // Counted here because this path bypasses updateByte.
            byteCount += dataBuffer.length;
        }

        // load in the remainder.
        while (length > 0)
        {
            updateByte(data[dataOffset]);
            dataOffset++;
            length--;
        }

    }

    public Gost3411Digest(Gost3411Digest paramDigest)
    {
        // Field initializers have already created the arrays and a new cipher. keyBytes is shared
        // with the source by reference.
        copyFrom(paramDigest);
    }

}
