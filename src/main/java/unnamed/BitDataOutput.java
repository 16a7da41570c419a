/*
 * Implements DataOutput over a PositionalStream and adds writes of any number of bits. Multi-byte
 * values are split into the shared buffer in the stream's byteOrder and passed to the abstract
 * write(byte[], int, int). Bit writes track a partial byte through bitOffset. The current byte is
 * read back, merged with the new bits and rewritten, and the stream then steps back one byte so
 * the next bit write finds it again. flushBits completes such a partial byte, and subclasses
 * supply read, write and seek.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;

public abstract class BitDataOutput extends PositionalStream implements DataOutput {

    /**
     * Scratch array reused by writeShort, writeInt and writeLong, which fill its first 2, 4 or 8
     * bytes before each write.
     */
    public final byte[] buffer = new byte[8];

    public final void flushBits() throws IOException {
        checkClosed();
        int bitOffset = this.bitOffset;
        if (bitOffset == 0)
            return;
        // Rereads the partial byte; -1 means it lies past the end, so a zero byte is written and
        // the offset cleared.
        int b = read();
        if (b == -1) {
            b = 0;
            this.bitOffset = 0;
        } else {
            seek((getStreamPosition() - 1));
            // Keeps only the top bitOffset bits: with bitOffset 3 the mask 0xFF << 5 leaves the
            // bits under 0xE0 and zeroes the rest.
            b = b & (0xFF << (8 - bitOffset));
        }
        write(b);
    }

    public void writeCharArray(char[] dat, int begin, int end) throws IOException {
        // end is a count, not an index: begin 2 and end 3 write dat[2], dat[3] and dat[4], each as
        // a 2-byte value in byteOrder.
        if (begin < 0 || end < 0 || begin + end > dat.length) {
            throw new IndexOutOfBoundsException();
        }
        for (int i = 0; i < end; i++) {
            writeShort(dat[begin + i]);
        }
    }

    /**
     * Writes the low numBits of dat, most significant first. Example at bitOffset 3 with numBits
     * 10: five bits fill the current byte, then the last five are left-aligned in a new byte and
     * bitOffset becomes 5.
     */
    public void writeBits(long dat, int numBits) throws IOException {
        checkClosed();
        int bitOffset = this.bitOffset;
        //如果当前位置有字节要写，那就先把这几位写入, 之后获得位指针应该为0
        if (bitOffset > 0) {
            int dtoc = read();
            if (dtoc == -1) {
                dtoc = 0;
            } else {
                // Steps back so the merged byte overwrites the one just read.
                seek((getStreamPosition() - 1));
            }
            int canReadCtos = 8 - bitOffset;
            // 这部分已经填满了一个字节，到下一个字节去填剩余的位
            if (numBits >= canReadCtos) {
                //还可以容纳的位
                int trimCtos = 0xFFFFFFFF >>> (32 - canReadCtos);
                //要移位的位
                numBits -= canReadCtos;
                // After numBits is reduced, this shift brings the topmost pending bits into the
                // low canReadCtos positions of the current byte.
                long leftCto = (dat >> numBits);

                int b = (int) ((dtoc & ~trimCtos) | (leftCto & trimCtos)) & 0XFF;
                write(b);
            } else {
                //这部分填不满一个字节，需要和原来的字节组合
                int newBitOffset = bitOffset + numBits;
                int trimCtos = 0xFFFFFFFF >>> (32 - numBits);
                int shift = 8 - newBitOffset;
                // Example: bitOffset 2 and numBits 3 give shift 3, so the new bits land under mask
                // 0x38 and the byte's other five bits are kept.
                int b = (int) ((dtoc & ~(trimCtos << shift)) | ((dat & trimCtos) << shift));

                write(b);
                // The byte is still incomplete, so the position returns to it.
                seek((getStreamPosition() - 1));
                this.bitOffset = newBitOffset;
                return;
            }
        }
        while (numBits > 7) {
            numBits -= 8;
            int b = (int) ((dat >> numBits) & 0XFF);
            write(b);
        }

        if (numBits > 0) {
            // Left-aligns the leftover bits; for example the 3 bits 101 become 0xA0.
            int b = (int) ((dat << (8 - numBits)) & 0XFF);
            write(b);
            seek((getStreamPosition() - 1));
            this.bitOffset = numBits;
        }
    }

    @Override
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public void writeBoolean(boolean v) throws IOException {
        write(v ? 1 : 0);
    }

    @Override
    public void writeByte(int v) throws IOException {
        write(v);
    }

    @Override
    public void writeBytes(String s) throws IOException {
        // Only the low-order byte of each char is written.
        byte[] b = new byte[s.length()];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) s.charAt(i);
        }
        write(b);
    }

    @Override
    public void writeChar(int v) throws IOException {
        writeShort(v);
    }

    @Override
    public void writeChars(String s) throws IOException {
        char[] dat = s.toCharArray();
        writeCharArray(dat, 0, dat.length);
    }

    @Override
    public void writeDouble(double v) throws IOException {
        writeLong(Double.doubleToLongBits(v));
    }

    @Override
    public void writeFloat(float v) throws IOException {
        writeInt(Float.floatToIntBits(v));
    }

    @Override
    public void writeInt(int v) throws IOException {
        // Example: 0x12345678 is written as 12 34 56 78 in big-endian order and as 78 56 34 12
        // otherwise.
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            buffer[0] = (byte) ((v >> 24) & 0Xff);
            buffer[1] = (byte) ((v >> 16) & 0Xff);
            buffer[2] = (byte) ((v >> 8) & 0Xff);
            buffer[3] = (byte) (v & 0Xff);
        } else {
            buffer[3] = (byte) ((v >> 24) & 0Xff);
            buffer[2] = (byte) ((v >> 16) & 0Xff);
            buffer[1] = (byte) ((v >> 8) & 0Xff);
            buffer[0] = (byte) (v & 0Xff);

        }
        write(buffer, 0, 4);
    }

    @Override
    public void writeLong(long v) throws IOException {
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            buffer[0] = (byte) ((v >> 56) & 0Xff);
            buffer[1] = (byte) ((v >> 48) & 0Xff);
            buffer[2] = (byte) ((v >> 40) & 0Xff);
            buffer[3] = (byte) ((v >> 32) & 0Xff);
            buffer[4] = (byte) ((v >> 24) & 0Xff);
            buffer[5] = (byte) ((v >> 16) & 0Xff);
            buffer[6] = (byte) ((v >> 8) & 0Xff);
            buffer[7] = (byte) (v & 0Xff);
        } else {
            buffer[7] = (byte) ((v >> 56) & 0Xff);
            buffer[6] = (byte) ((v >> 48) & 0Xff);
            buffer[5] = (byte) ((v >> 40) & 0Xff);
            buffer[4] = (byte) ((v >> 32) & 0Xff);
            buffer[3] = (byte) ((v >> 24) & 0Xff);
            buffer[2] = (byte) ((v >> 16) & 0Xff);
            buffer[1] = (byte) ((v >> 8) & 0Xff);
            buffer[0] = (byte) (v & 0Xff);

        }
        write(buffer, 0, 8);
    }

    @Override
    public void writeShort(int v) throws IOException {
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            buffer[0] = (byte) ((v >> 8) & 0Xff);
            buffer[1] = (byte) (v & 0Xff);
        } else {
            buffer[1] = (byte) ((v >> 8) & 0Xff);
            buffer[0] = (byte) (v & 0Xff);

        }
        write(buffer, 0, 2);
    }

    @Override
    public void writeUTF(String s) throws IOException {
        ByteOrder order = getByteOrder();
        // DataOutputStream always emits a 2-byte big-endian length followed by modified UTF-8.
        // These bytes are written as they are, and if writing throws, the byte order stays
        // big-endian.
        setByteOrder(ByteOrder.BIG_ENDIAN);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        new DataOutputStream(baos).writeUTF(s);
        write(baos.toByteArray(), 0, baos.size());
        setByteOrder(order);
    }

    @Override
    public abstract void write(byte[] b, int off, int len) throws IOException;

    @Override
    public abstract void write(int b) throws IOException;
}
