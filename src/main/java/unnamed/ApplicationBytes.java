/*
 * Holds an application-class tagged value as its tag number, constructed flag and raw content
 * octets, and writes them back through Asn1OutputStream2.writeEncoded. Equality and hashing use
 * all three fields. The sequence constructor builds the contents by joining each element's own
 * encoding.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ApplicationBytes
    extends Asn1Decoder
{
    public final int tagNumber;
    public final boolean constructed;
    public final byte[] contents;

    public ApplicationBytes(boolean constructed, int tagNumber, byte[] contents)
    {
        this.constructed = constructed;
        this.tagNumber = tagNumber;
        this.contents = contents;
    }

    @Override
    public void encode(Asn1OutputStream2 out)
        throws IOException
    {
        // application class (0x40), plus 0x20 when constructed
        int flags = constructed ? 96 : 64;
        out.writeEncoded(flags, tagNumber, contents);
    }

    @Override
    public boolean asn1Equals(Asn1Object2 o)
    {
        if (!(o instanceof ApplicationBytes))
        {
            return false;
        }

        ApplicationBytes other = (ApplicationBytes)o;

        // Contents are compared by value, so two instances built separately from identical bytes
        // are equal.
        return constructed == other.constructed
            && tagNumber == other.tagNumber
            && ArrayUtils.areBytesEqual(contents, other.contents);
    }

    @Override
    public int hashCode()
    {
        return (constructed ? 1 : 0) ^ tagNumber ^ ArrayUtils.hashBytes(contents);
    }

    public ApplicationBytes(int tagNumber, SequenceReader seq)
    {
        this.tagNumber = tagNumber;
        this.constructed = true;

        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        // Each element's full encoding, tag and length included, is appended in sequence order; an
        // empty sequence leaves contents empty.
        for (int i = 0; i != seq.size(); i++)
        {
            try
            {
                bOut.write(((Asn1Object)seq.getObjectAt(i)).getEncoded());
            }
            catch (IOException e)
            {
                // An IOException from any element stops construction and is rethrown wrapped in an
                // Asn1Exception.
                throw new Asn1Exception("malformed object: " + e, e);
            }
        }

        this.contents = bOut.toByteArray();
    }
}
