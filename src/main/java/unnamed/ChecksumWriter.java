/*
 * Feeds byte arrays, shorts and ints into a Bouncy Castle Digest, writing numbers most significant
 * byte first.
 */
package unnamed;

import org.bouncycastle.crypto.Digest;

public class ChecksumWriter {
  public static void updateBytes(byte[] bytes, Digest checksum) {
    checksum.update(bytes, 0, bytes.length);
  }

  public static void updateShort(short value, Digest checksum) {
    // The cast keeps only the low eight bits, so 0x1234 feeds 0x12 and then 0x34.
    checksum.update((byte) (value >>> 8));
    checksum.update((byte) value);
  }

  public static void updateInt(int value, Digest checksum) {
    checksum.update((byte) (value >>> 24));
    checksum.update((byte) (value >>> 16));
    checksum.update((byte) (value >>> 8));
    checksum.update((byte) value);
  }
}
