package unnamed;

import java.io.IOException;

/**
 * A boolean value held as a single byte.
 */
public class ASN1Boolean extends Asn1Decoder
{
    /**
     * Shared instances. The public value field is mutable, so changing either one alters every use
     * of it.
     */
    public static final ASN1Boolean FALSE = new ASN1Boolean(false);
    public static final ASN1Boolean TRUE = new ASN1Boolean(true);

    public byte value;

    /**
     * Return a boolean from the passed in object.
     *
     * @param obj an ASN1Boolean or null.
     * @return the ASN1Boolean instance, or null.
     * @throws IllegalArgumentException if the object is not an ASN1Boolean.
     */
    public static ASN1Boolean getInstance(Object obj)
    {
        if (obj == null || obj instanceof ASN1Boolean)
        {
            return (ASN1Boolean)obj;
        }

        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static ASN1Boolean getInstance(boolean value)
    {
        return value ? TRUE : FALSE;
    }

    @Override
    public void encode(Asn1OutputStream2 asn1Out)
        throws IOException
    {
        // Tag 1 is the ASN.1 universal BOOLEAN tag. The content is always exactly one byte, the
        // stored value.
        asn1Out.writeEncoded(1, new byte[]{this.value});
    }

    @Override
    public boolean asn1Equals(Asn1Object2 o)
    {
        // Compares raw bytes, so 0x01 and 0xFF are unequal even though both are true.
        return o != null
            && o instanceof ASN1Boolean
            && this.value == ((ASN1Boolean)o).value;
    }

    /**
     * Return true if the boolean is true.
     */
    public boolean isTrue()
    {
        return (this.value != 0);
    }

    @Override
    public int hashCode()
    {
        // The byte is sign-extended, so TRUE (0xFF) hashes to -1 and FALSE to 0.
        return this.value;
    }

    @Override
    public String toString()
    {
        return (value != 0) ? "TRUE" : "FALSE";
    }

    /**
     * @param value if true the encoding will be 0xFF, else 0x00.
     */
    public ASN1Boolean(
            boolean value)
    {
        this.value = (value) ? (byte) 0xff : (byte) 0x00;
    }

    public ASN1Boolean(
            byte[] value)
    {
        if (value.length != 1)
        {
            throw new IllegalArgumentException("byte value should have 1 byte in it");
        }

        // Any non-zero byte is kept as-is and reads as true.
        this.value = value[0];
     }
}
