/*
 * Holds raw bytes that encode unchanged under tag 28 through Asn1OutputStream2.writeEncoded.
 * Equality, hashing and toString all use getString(). getString() writes this object through an
 * EncodingStream and renders the resulting bytes as '#' followed by uppercase hex.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DerBitString extends Asn1Decoder implements Encodable
{
    public byte[] bytes;

    public DerBitString(
        byte[]  data)
    {
        // The caller's array is stored, not copied, so later changes to it change the encoding and
        // the equality result.
        this.bytes = data;
    }

    @Override
    public void encode(
        Asn1OutputStream2   out)
        throws IOException
    {
        out.writeEncoded(28, this.getBytes());
    }

    public byte[] getBytes()
    {
        return bytes;
    }

    @Override
    public int hashCode()
    {
        // Hashing the same string that asn1Equals compares keeps equal objects on equal hash
        // codes. The cost is a full encode on every call.
        return this.getString().hashCode();
    }

    @Override
    public boolean asn1Equals(
        Asn1Object2   o)
    {
        if (!(o instanceof DerBitString))
        {
            return false;
        }

        DerBitString  other = (DerBitString)o;

        return this.getString().equals(other.getString());
    }

    public static final char[] HEX_DIGITS =
        {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    @Override
    public String getString()
    {
        StringBuffer        buf = new StringBuffer("#");

        ByteArrayOutputStream   bOut = new ByteArrayOutputStream();
        EncodingStream      aOut = new EncodingStream(bOut);

        try
        {
            aOut.writeObject(this);
        }
        catch (IOException e)
        {
            // Writing to a ByteArrayOutputStream does not fail on its own, so an IOException here
            // can only come from the encoding path. It is rethrown unchecked.
            throw new RuntimeException("internal error encoding BitString");
        }

        byte[]      string = bOut.toByteArray();

        for (int i = 0; i != string.length; i++)
        {
            // The byte is promoted to a signed int, so the mask is needed. For 0xAB (-85): >>> 4
            // then & 0xf gives 0xA, and & 0xf alone gives 0xB, appending "AB".
            buf.append(HEX_DIGITS[(string[i] >>> 4) & 0xf]);
            buf.append(HEX_DIGITS[string[i] & 0xf]);
        }

        return buf.toString();
    }

    @Override
    public String toString()
    {
        return getString();
    }
}
