/*
 * Base for values that encode themselves once through Asn1OutputStream2, with the other encoding
 * queries answered from the resulting byte array. encodedBytes renders that array, and the flagged
 * encode, encodedLength and isConstructed each call it again. Subclasses supply encode, equals and
 * hashCode.
 */
package unnamed;

import java.io.IOException;

public abstract class Asn1Object2
    extends Asn1Primitive
{
    public abstract void encode(Asn1OutputStream2 out) throws IOException;

    @Override
    public abstract int hashCode();

    @Override
    public abstract boolean equals(Object o);

    @Override
    public Asn1Object2 toASN1Primitive()
    {
        return this;
    }

    /** The whole encoding, as the one-argument encode writes it. */
    public byte[] encodedBytes() throws IOException
    {
        java.io.ByteArrayOutputStream bOut = new java.io.ByteArrayOutputStream();
        encode(new Asn1OutputStream2(bOut));
        return bOut.toByteArray();
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException
    {
        byte[] enc = encodedBytes();
        int off = 0;
        if (!withTag)
        {
            // skip the identifier octets, short or long form
            off = 1;
            // When the low five identifier bits are all set, the tag uses the long form: the
            // octets that follow continue while bit 0x80 is set. For example, 5F 81 01 leaves off
            // at 3. The length octets are still written.
            if ((enc[0] & 0x1f) == 0x1f)
            {
                while ((enc[off++] & 0x80) != 0)
                {
                }
            }
        }
        out.write(enc, off, enc.length - off);
    }

    @Override
    public int encodedLength() throws IOException
    {
        return encodedBytes().length;
    }

    @Override
    public boolean isConstructed()
    {
        try
        {
            return (encodedBytes()[0] & 0x20) != 0;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    @Override
    public boolean asn1Equals(Asn1Primitive o)
    {
        return equals(o);
    }
}
