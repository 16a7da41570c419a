/*
 * Keeps a string built with one char per input byte and encodes it with tag 26 by turning each
 * char back into one byte. Equality and hashing compare the string values.
 */
package unnamed;

import java.io.IOException;

public class VisibleString
        extends Asn1Decoder
        implements Encodable
{
    public String  value;

    /**
     * Basic constructor - byte encoded string.
     */
    public VisibleString(
            byte[] string)
    {
        char[]  cs = new char[string.length];

        for (int i = 0; i != cs.length; i++)
        {
            // Masking with 0xff reads the byte as unsigned, so byte -1 becomes char 255 and not
            // 65535.
            cs[i] = (char)(string[i] & 0xff);
        }

        this.value = new String(cs);
    }

    @Override
    public void encode(Asn1OutputStream2 out) throws IOException
    {
        out.writeEncoded(26, getBytes());
    }

    @Override
    public String getString()
    {
        return value;
    }

    @Override
    public String toString()
    {
        return value;
    }

    @Override
    public boolean asn1Equals(Asn1Object2 o)
    {
        if (!(o instanceof VisibleString))
        {
            return false;
        }

        return this.getString().equals(((VisibleString)o).getString());
    }

    @Override
    public int hashCode()
    {
        return this.getString().hashCode();
    }

    /**
     * Return the byte encoding of the string.
     *
     * @return string as a byte array
     */
    public byte[] getBytes()
    {
        char[]  cs = value.toCharArray();
        byte[] bs = new byte[cs.length];

        for (int i = 0; i != bs.length; i++)
        {
            // The cast keeps only the low eight bits, so a char such as 0x0141 is written as 0x41.
            // Chars built by the constructor come back unchanged.
            bs[i] = (byte)cs[i];
        }

        return bs;
    }
}
