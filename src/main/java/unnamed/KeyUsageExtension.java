/*
 * Wraps a key-usage bit string as an ASN.1 object, encodes it as that bit string, and renders its
 * first one or two bytes in hex.
 */
package unnamed;

public class KeyUsageExtension
    extends Asn1Object
{
    public BitString usage;

    public KeyUsageExtension(
        BitString usage)
    {
        this.usage = usage;
    }

    public static KeyUsageExtension getInstance(
        Object obj)
    {
        // An existing instance is returned as is, any other non-null value is converted through
        // BitString.fromObject, and null gives null.
        if (obj instanceof KeyUsageExtension)
        {
            return (KeyUsageExtension)obj;
        }
        else if (obj != null)
        {
            return new KeyUsageExtension(BitString.fromObject(obj));
        }

        return null;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        return usage;
    }

    @Override
    public String toString()
    {
        byte[]  data = usage.getBytes();

        if (data.length == 1)
        {
            return "KeyUsage: 0x" + Integer.toHexString(data[0] & 0xff);
        }
        else
        {
            // Byte 1 is the high byte and byte 0 the low byte, so bytes {0x86, 0x01} print as
            // 0x186.
            return "KeyUsage: 0x" + Integer.toHexString((data[1] & 0xff) << 8 | (data[0] & 0xff));
        }
    }
}
