/*
 * Stores a string built from bytes, one char per byte, and writes it back as bytes under tag 18.
 * Equality and hashing compare the stored string.
 */
package unnamed;

import java.io.IOException;

public class DerStringValue extends Asn1Decoder implements Encodable
{
    public String value;

    public DerStringValue(
         byte[]   string)
    {
        char[]  cs = new char[string.length];

        for (int i = 0; i != cs.length; i++)
        {
            // The mask maps each byte to a char from 0 to 255 instead of a negative value. For
            // example, byte 0xE9 (-23) becomes char 233.
            cs[i] = (char)(string[i] & 0xff);
        }

        value = new String(cs);
    }

    @Override
    public void encode(
        Asn1OutputStream2   out)
        throws IOException
    {
        out.writeEncoded(18, this.toBytes());
    }

    @Override
    public String getString()
    {
        return value;
    }

    @Override
    public boolean asn1Equals(
        Asn1Object2   o)
    {
        if (!(o instanceof DerStringValue))
        {
            return false;
        }

        DerStringValue   s = (DerStringValue)o;

        return this.getString().equals(s.getString());
    }

    public byte[] toBytes()
    {
        char[] c = value.toCharArray();
        byte[] b = new byte[c.length];

        for (int i = 0; i != b.length; i++)
        {
            // The cast keeps only the low 8 bits of each char. Strings built by the constructor
            // round-trip exactly, but a char above 255 does not; for example, 321 becomes 0x41.
            b[i] = (byte)c[i];
        }

        return b;
    }

    @Override
    public int hashCode()
    {
        return this.getString().hashCode();
    }

    @Override
    public String toString()
    {
        return value;
    }
}
