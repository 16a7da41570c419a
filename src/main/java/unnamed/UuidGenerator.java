package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Produces an ID in hyphenated format with the following scheme:
 * [ 6 byte timestamp ] - [ 2 byte count ] - [ 2 byte pid ] - [ first 12 hex chars of the hashed
 * installation id ] example: 000000000000-0000-0000-000000000000
 */
public class UuidGenerator {
    public static String uuid;

    public static final AtomicLong counter = new AtomicLong(0L);

    /**
     * Each construction overwrites the static uuid shared by all instances.
     */
    public UuidGenerator(Installation s) {

        byte[] id3 = new byte[10];
        writeTimestamp(id3);
        writeCounter(id3);
        writePid(id3);

        String id = DeviceInfoUtils.sha1String(s.getId());

        // create the combination of all fields
        String idHex = DeviceInfoUtils.bytesToHex(id3);
        // Ten bytes give 20 hex characters: 12 for seconds and millis, 4 for counter, 4 for pid.
        uuid = String.format(Locale.US, "%s-%s-%s-%s", idHex.substring(0, 12),
                idHex.substring(12, 16), idHex.subSequence(16, 20), id.substring(
                        0, 12)).toUpperCase(Locale.US);
    }

    public static byte[] encodeInt(long i) {
        ByteBuffer buf = ByteBuffer.allocate(4); // 4 is the size of an int
        // in byte
        buf.putInt((int) i);
        // ByteBuffer already defaults to big-endian, so the bytes written above are most
        // significant first.
        buf.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buf).position(0);
        return buf.array();
    }

    public static byte[] encodeShort(long i) {
        ByteBuffer buf = ByteBuffer.allocate(2); // 2 is the size of a short
        // in byte
        buf.putShort((short) i);
        buf.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buf).position(0);
        return buf.array();
    }

    public final void writePid(byte[] out) {
        int pid = android.os.Process.myPid();
        // Keeps only the low 16 bits, e.g. pid 70000 becomes 4464.
        short sPid = Integer.valueOf(pid).shortValue();
        byte[] bPid = encodeShort(sPid);

        out[8] = bPid[0];
        out[9] = bPid[1];
    }

    public final void writeCounter(byte[] out) {
        // Shared across threads; only the low 16 bits are used, so 65537 encodes like 1.
        long count = counter.incrementAndGet();

        // Limit to 2 bytes
        byte[] bCount = encodeShort(count);

        out[6] = bCount[0];
        out[7] = bCount[1];
    }

    public final void writeTimestamp(byte[] out) {
        Date now = new Date();
        long millisSinceEpoch = now.getTime();

        // Seconds are cut to 32 bits by encodeInt; millis is 0 to 999, so it fits two bytes.
        long seconds = millisSinceEpoch / 1000L;
        long millis = millisSinceEpoch % 1000L;
        byte[] bSeconds = encodeInt(seconds);

        out[0] = bSeconds[0];
        out[1] = bSeconds[1];
        out[2] = bSeconds[2];
        out[3] = bSeconds[3];

        byte[] bMillis = encodeShort(millis);
        out[4] = bMillis[0];
        out[5] = bMillis[1];
    }

    public String toString() {
        return uuid;
    }
}
