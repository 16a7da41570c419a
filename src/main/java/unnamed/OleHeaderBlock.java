/*
 * Reads or creates the fixed 512-byte header of an OLE2 compound document. The byte-array
 * constructor checks the signature and the block-size shift, then copies block counts and start
 * indices from the buffer into int fields. The layout constructor instead fills a fresh buffer
 * with -1, writes default header values and sets every chain start to -2. Up to 109 BAT block
 * indices are written to and read from the buffer itself, starting at offset 76.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class OleHeaderBlock {

    public static final AbstractLogger LOGGER =
            LoggerFactory.getLogger(OleHeaderBlock.class);

    /**
     * Held by reference, so with the byte-array constructor the caller's array is the one that
     * writeBatBlockIndices changes.
     */
    public final byte[] buffer;

    public int     batCount;
    public int     sbatCount;
    public int     rootStartBlock;
    public int     xbatStart;
    public int     xbatCount;
    public int     sbatStart;

    public final SectorLayout bigBlockSize;

    public OleHeaderBlock(ByteBuffer data) throws IOException {
        this(StreamUtils.toByteArray(data, 512));
    }

    public OleHeaderBlock(byte[] data) throws IOException {
        buffer = data;
        // verify signature
        long signature = LittleEndianBytes.getLong(data, 0);

        // Is it the expected signature
        if (signature != -2226271756974174256L) {
            // Special informative exception for OOXML data
            if (data[0] == SectorLayouts.OOXML_HEADER[0] &&
                    data[1] == SectorLayouts.OOXML_HEADER[1] &&
                    data[2] == SectorLayouts.OOXML_HEADER[2] &&
                    data[3] == SectorLayouts.OOXML_HEADER[3]) {
                // These checks run only after a signature mismatch, most specific first: an OOXML
                // prefix in the first four bytes, then the masked BIFF2 pattern, then a generic
                // IOException.
                throw new OfficeXmlFormatException("The supplied data appears to be in the Office 2007+ XML. "
                        + "You are calling the part of POI that deals with OLE2 Office Documents. "
                        + "You need to call a different part of POI to process this data (eg XSSF instead of HSSF)");
            }

            // Special informative exception for BIFF2 data
            long maskedSig = signature & ~0x70000000000000L;
            // Three bits of byte 6 are masked off, so signatures differing only there still match
            // the BIFF2 pattern.
            if (maskedSig == 4503608217567241L) {
                throw new IllegalArgumentException("The supplied data appears to be in BIFF2 format.  "
                        + "POI only supports BIFF8 format");
            }

            throw new IOException("Invalid header signature; read "
                    + signatureToString(signature) + ", expected "
                    + signatureToString(-2226271756974174256L));
        }

        // Block size shift
        byte shift = data[30];
        // Byte 30 is the block-size exponent: 12 means 4096-byte blocks and 9 means 512. Any other
        // value is rejected before any field is read.
        if (shift == 12) {
            bigBlockSize = SectorLayouts.LARGE_BLOCK_LAYOUT;
        } else if (shift == 9) {
            bigBlockSize = SectorLayouts.SMALL_BLOCK_LAYOUT;
        } else {
            throw new IOException("Unsupported blocksize  (2^" +
                    data[30] + "). "
                    + "Expected 2^9 or 2^12.");
        }

        // Setup the fields
        batCount         = new IntField(44, data).get();
        // Offsets read: 44 BAT count, 48 root start, 68 XBAT start, 72 XBAT count, 60 SBAT start,
        // 64 SBAT count.
        rootStartBlock  = new IntField(48, data).get();
        xbatStart        = new IntField(68, data).get();
        xbatCount        = new IntField(72, data).get();
        sbatStart        = new IntField(60, data).get();
        sbatCount        = new IntField(64, data).get();
    }

    public OleHeaderBlock(SectorLayout bigBlockSize) {
        this.bigBlockSize = bigBlockSize;

        // Set all the default values
        this.buffer = new byte[512];

        // Filling with -1 first makes every byte not written below read as -1, including all 109
        // BAT index slots from offset 76.
        Arrays.fill(buffer, (byte)-1);

        // Magic Const value, signature
        new LongField(0,   -2226271756974174256L, buffer);
        new IntField(8,  0,       buffer);
        new IntField(12, 0,       buffer);
        new IntField(16, 0,       buffer);
        new IntField(20, 0,       buffer);
        new ShortField(24, (short)0x3b, buffer);
        new ShortField(26, (short)3,    buffer);
        new ShortField(28, (short)-2,   buffer);
        new ShortField(30, bigBlockSize.getHeaderValue(), buffer);
        new IntField(32, 6,       buffer);
        new IntField(36, 0,       buffer);
        new IntField(40, 0,       buffer);
        new IntField(52, 0,       buffer);
        new IntField(56, 4096,    buffer);

        // Start bat blocks = 0, sbat blocks = 0
        batCount    = 0;
        xbatCount   = 0;
        sbatCount   = 0;

        // First extension block = e.o.c.
        rootStartBlock = -2;
        xbatStart = -2;
        // Nothing in small bat blocks
        sbatStart = -2;
    }

    /**
     * Writes at most 109 little-endian indices from offset 76 and pads the remaining slots with
     * -1, so 76 + 109·4 ends exactly at byte 512. For example, 3 indices occupy bytes 76–87 and
     * 106 padding slots follow. Indices beyond the 109th are not stored here.
     */
    public void writeBatBlockIndices(int[] indices) {
        int maxIndices = Math.min(indices.length, 109);
        int emptyIndices = 109 - maxIndices;

        int offset = 76;
        // Copy the indices over, as blocks
        for(int i=0; i<maxIndices; i++) {
            LittleEndianBytes.putInt(
                    buffer,
                    offset,
                    indices[i]
            );
            offset += 4;
        }

        // Pad the rest with unused indices
        for(int i=0; i<emptyIndices; i++) {
            LittleEndianBytes.putInt(
                    buffer,
                    offset,
                    -1
            );
            offset += 4;
        }
    }

    /**
     * Returns an array of the bat block indices as stored in the header
     *  block. Will be filled in an left to right order.
     */
    public int[] readBatBlockIndices() {
        // Reads min(batCount, 109) ints from offset 76. On a new header batCount is 0, so the
        // result is empty until setBatCount is called.
        int numIndices = Math.min(batCount, 109);
        int[] indices = new int[numIndices];

        int offset = 76;
        for(int i=0; i<numIndices; i++) {
            indices[i] = LittleEndianBytes.getInt(
                    buffer, offset
            );
            offset += 4;
        }
        return indices;
    }

    public SectorLayout getBigBlockSize() {
        return bigBlockSize;
    }

    public int getRootStartBlock() {
        return rootStartBlock;
    }

    public int getXbatCount() {
        return xbatCount;
    }

    public int getSbatCount() {
        return sbatCount;
    }

    public int getXbatStart() {
        return xbatStart;
    }

    public int getSbatStart() {
        return sbatStart;
    }

    /**
     * Turns the long into bytes in LongBytes' order and decodes them with the platform default
     * charset, for the signature error message.
     */
    public static String signatureToString(long signatureValue) {
        byte[] signatureBytes = LongBytes.toByteArray(signatureValue);
        String signatureString = new String(signatureBytes);

        return signatureString;
    }

    /**
     * Changes only the field, and so what readBatBlockIndices returns; the buffer is left as it
     * is.
     */
    public void setBatCount(int count) {
        batCount = count;
    }

    public void setRootStartBlock(int startBlock) {
        rootStartBlock = startBlock;
    }
}
