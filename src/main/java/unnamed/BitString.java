package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** An ASN.1 BIT STRING. */
public class BitString extends Asn1Decoder implements Encodable {
  public static final char[] HEX_DIGITS = {
    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
  };

  /**
   * Creates a BIT STRING from the given bytes and pad bits.
   *
   * @param data the byte array to be contained in the string.
   * @param padBits the number of least significant bits of the final octet that are not part of the
   *     contained string field.
   */
  public BitString(byte[] data, int padBits) {
    this.data = data;
    this.padBits = padBits;
  }

  /**
   * Return a BIT STRING, padBits = 0.
   *
   * @param data the byte array to be contained in the string.
   */
  public BitString(byte[] data) {
    this(data, 0);
  }

  /** The DER encoding of obj, as whole bytes. */
  public BitString(Asn1Encodable2 obj) throws IOException {
    this(obj.toASN1Primitive().getEncoded("DER"), 0);
  }

  public static BitString fromObject(Object obj) {
    return getInstance(obj);
  }

  /** The bits as bytes; only whole bytes can be read so. */
  public byte[] getOctets() {
    if (padBits != 0) {
      throw new IllegalStateException("BIT STRING has pad bits, so it is not whole bytes");
    }
    return ArrayUtils.cloneBytes(data);
  }

  public byte[] data;
  public int padBits;

  /** Return the octets making up the bit string. */
  public byte[] getBytes() {
    return data;
  }

  /**
   * The number of pad bits at the end of the bit string.
   *
   * @return the number of pad bits.
   */
  public int getPadBits() {
    return padBits;
  }

  public static BitString fromBytes(byte[] bytes) {
    // A valid encoding always starts with a pad-bit octet, so empty input is rejected.
    if (bytes.length < 1) {
      throw new IllegalArgumentException("truncated BIT STRING detected");
    }

    // The first octet is the pad-bit count and the rest are the bits. For example, {0x03, 0xA8}
    // gives padBits 3 and data {0xA8}. The count is not range-checked.
    int padBits = bytes[0];
    byte[] data = new byte[bytes.length - 1];

    // A single-octet input leaves data empty.
    if (data.length != 0) {
      System.arraycopy(bytes, 1, data, 0, bytes.length - 1);
    }

    return new BitString(data, padBits);
  }

  public static BitString getInstance(Asn1Tagged obj, boolean explicit) {
    Asn1Primitive object = obj.getObject();
    // An implicit tag over a non-BitString is read as raw content octets. Any other object type
    // fails the cast.
    if (explicit || object instanceof BitString) {
      return getInstance(object);
    } else {
      return fromBytes(
          ((ASN1OctetString) object).getOctets());
    }
  }

  public static BitString getInstance(Object obj) {
    // Null input returns null rather than throwing.
    if (obj == null || obj instanceof BitString) {
      return (BitString) obj;
    }

    throw new IllegalArgumentException(
        "illegal object in getInstance: " + obj.getClass().getName());
  }

  @Override
  public void encode(Asn1OutputStream2 out) throws IOException {
    int length = getBytes().length + 1;
    byte[] bytes = new byte[length];

    // This is the inverse of fromBytes. padBits 3 with data {0xA8} gives content {0x03, 0xA8}
    // under tag 0x3.
    bytes[0] = (byte) getPadBits();
    System.arraycopy(getBytes(), 0, bytes, 1, length - 1);

    out.writeEncoded(0x3, bytes);
  }

  @Override
  public int hashCode() {
    // The hash uses both fields that asn1Equals compares.
    return padBits ^ ArrayUtils.hashBytes(data);
  }

  @Override
  public boolean asn1Equals(Asn1Object2 o) {
    if (!(o instanceof BitString)) {
      return false;
    }

    BitString other = (BitString) o;

    return padBits == other.padBits && ArrayUtils.areBytesEqual(data, other.data);
  }

  /** The encoded form of this BIT STRING as a '#'-prefixed hex String. */
  @Override
  public String getString() {
    StringBuffer result = new StringBuffer("#");

    // Convert object to bytes
    ByteArrayOutputStream bOut = new ByteArrayOutputStream();
    EncodingStream enc = new EncodingStream(bOut);

    try {
      enc.writeObject(this);
    } catch (IOException e) {
      throw new RuntimeException("internal error encoding BitString");
    }

    byte[] bytes = bOut.toByteArray();

    for (int i = 0; i != bytes.length; i++) {
      // Masking with 0x0f removes the sign extension, so byte 0xA8 prints as "A8".
      result.append(HEX_DIGITS[(bytes[i] >>> 4) & 0x0f]);
      result.append(HEX_DIGITS[bytes[i] & 0x0f]);
    }

    return result.toString();
  }

  @Override
  public String toString() {
    return getString();
  }
}
