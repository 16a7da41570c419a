/*
 * Holds a string as an array of UTF-16 code units and writes each unit as two big-endian bytes.
 * The tag byte 30 is written only when asked, but the length of twice the char count is always
 * written. Equality and hashing compare the char contents.
 */
package unnamed;

import java.io.IOException;

public class BmpString
    extends Asn1Primitive
    implements Encodable
{
    /**
     * This is the caller's array as passed to the constructor, not a copy, so later changes to
     * that array show up here.
     */
    public final char[] chars;

    public BmpString(char[] string)
    {
        if (string == null)
        {
            throw new NullPointerException("'string' cannot be null");
        }
        this.chars = string;
    }

    @Override
    public String getString()
    {
        return new String(chars);
    }

    @Override
    public boolean asn1Equals(Asn1Primitive obj)
    {
        if (!(obj instanceof BmpString))
        {
            return false;
        }

        BmpString that = (BmpString)obj;
        return ArrayUtils.areCharsEqual(this.chars, that.chars);
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag)
        throws IOException
    {
        final int count = chars.length;
        if (withTag)
        {
            out.writeByte(30);
        }
        // The length counts bytes, not chars, so 5 chars give a length of 10.
        out.writeLength(count * 2);

        final byte[] buf = new byte[8];

        int cPos = 0;
        // This rounds count down to a multiple of 4, so with 7 chars there is one 8-byte batch and
        // then a tail of 3 chars.
        final int loopLimit = count & ~3;
        while (cPos < loopLimit)
        {
            final char c0 = chars[cPos], c1 = chars[cPos + 1], c2 = chars[cPos + 2], c3 = chars[cPos + 3];
            cPos += 4;

            buf[0] = (byte)(c0 >> 8);
            buf[1] = (byte)c0;
            buf[2] = (byte)(c1 >> 8);
            buf[3] = (byte)c1;
            buf[4] = (byte)(c2 >> 8);
            buf[5] = (byte)c2;
            buf[6] = (byte)(c3 >> 8);
            buf[7] = (byte)c3;

            out.write(buf, 0, 8);
        }
        // The tail holds at most 3 chars, which is 6 bytes, so the 8-byte buffer is big enough.
        if (cPos < count)
        {
            int bPos = 0;
            do
            {
                char c = chars[cPos++];

                buf[bPos++] = (byte)(c >> 8);
                buf[bPos++] = (byte)c;
            }
            while (cPos < count);

            out.write(buf, 0, bPos);
        }
    }

    @Override
    public int encodedLength()
    {
        // One tag byte is always counted, which matches encode only when withTag is true.
        return 1 + DerLength.lengthOfLength(chars.length * 2) + chars.length * 2;
    }

    @Override
    public boolean isConstructed()
    {
        return false;
    }

    @Override
    public int hashCode()
    {
        return ArrayUtils.hashChars(chars);
    }

    @Override
    public String toString()
    {
        return getString();
    }
}
