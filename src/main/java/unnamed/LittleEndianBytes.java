/*
 * Reads and writes 16-, 32- and 64-bit integers in byte arrays, with the least significant byte at
 * the lowest index. Overloads without an offset use offset 0, and the put, get and int-taking
 * overloads forward to the write and read methods. No bounds are checked, so an offset too near
 * the array's end raises ArrayIndexOutOfBoundsException.
 */
package unnamed;

/**
 * 帮助器方法，用于将字节缓冲区的小端整数写入和读取。
 */
public class LittleEndianBytes {

    /**
     * 将一个short写入字节0和1
     */
    @Deprecated
    public static void writeShort(byte[] data, short val) {
        writeShort(data, 0, val);
    }

    /**
     * 将一个short写入字节位置start和start+1。
     */
    public static void writeShort(byte[] data, int start, short val) {
        // For example, val 0x1234 at start 0 gives data[0]=0x34 and data[1]=0x12.
        data[start + 0] = (byte) ((val >>> 0) & 0xFF);
        data[start + 1] = (byte) ((val >>> 8) & 0xFF);
    }

    /**
     * 将int的低16位写入字节start和start+1
     */
    public static void writeLow16(byte[] data, int start, int val) {
        writeShort(data, start, (short)val);
    }

    /**
     * 将一个int写入字节0-3
     */
    @Deprecated
    public static void writeInt(byte[] destinationArray, int val) {
        writeInt(destinationArray, 0, val);
    }

    /**
     * 将一个int写入字节start-start+3
     */
    public static void writeInt(byte[] destinationArray, int start, int val) {
        destinationArray[start + 0] = (byte) ((val >>> 0) & 0xFF);
        destinationArray[start + 1] = (byte) ((val >>> 8) & 0xFF);
        destinationArray[start + 2] = (byte) ((val >>> 16) & 0xFF);
        destinationArray[start + 3] = (byte) ((val >>> 24) & 0xFF);
    }

    /**
     * 读取一个无符号的int。结果存储在一个长的整数值中
     */
    public static long readUnsignedInt(byte[] data, int start) {
        long val = readInt(data, start);
        // The mask drops sign extension, so bytes FF FF FF FF read as int -1 but return
        // 4294967295.
        return val & 0xFFFFFFFFL;
    }

    /**
     * @return 无符号的16位整数
     */
    public static int readUnsignedShort(byte[] data, int start) {
        int ch1 = data[start + 0] & 0xFF;
        int ch2 = data[start + 1] & 0xFF;

        return (ch2 << 8) + (ch1 << 0);
    }

    public static short readShort(byte[] data) {
        return readShort(data, 0);
    }

    public static short readShort(byte[] data, int offset) {
        int ch1 = data[offset + 0] & 0xFF;
        int ch2 = data[offset + 1] & 0xFF;
        // The cast keeps the sign, so bytes FF FF give -1, whereas readUnsignedShort returns
        // 65535.
        return (short) ((ch2 << 8) + (ch1 << 0));
    }

    public static int readInt(byte[] data, int offset) {
        int offs = offset;

        // Each byte is masked with 0xFF so that a negative byte cannot spread sign bits into the
        // higher positions.
        int ch1 = data[offs++] & 0xFF;
        int ch2 = data[offs++] & 0xFF;
        int ch3 = data[offs++] & 0xFF;
        int ch4 = data[offs++] & 0xFF;

        return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + (ch1 << 0);
    }

    public static void putShort(byte[] data, int offset, int value) {
        writeShort(data, offset, (short) value);
    }

    public static void putInt(byte[] data, int offset, int value) {
        writeInt(data, offset, value);
    }

    public static int getInt(byte[] data, int offset) {
        return readInt(data, offset);
    }

    public static int getUShort(byte[] data) {
        return readUnsignedShort(data, 0);
    }

    public static long getLong(byte[] data, int offset) {
        // The low half must be read unsigned, because a sign-extended -1 would set all 64 bits
        // before the OR. Bytes 01 00 00 00 02 00 00 00 give 0x0000000200000001.
        return readUnsignedInt(data, offset) | ((long) readInt(data, offset + 4) << 32);
    }

    /**
     * Only the low 16 bits are kept, so 0x12345 writes 0x45 and then 0x23.
     */
    public static void writeShort(byte[] data, int start, int val) {
        writeShort(data, start, (short) val);
    }
}
