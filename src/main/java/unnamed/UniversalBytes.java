/*
 * Holds a universal-class value as its tag number, constructed flag and raw contents. It writes
 * them through writeEncoded and compares all three.
 */
package unnamed;

import java.io.IOException;

public class UniversalBytes
    extends Asn1Object2
{
    /**
     * These fields are mutable, so changing one alters equals and hashCode for an instance already
     * stored in a hash-based collection.
     */
    public int tagNumber;
    public boolean constructed;
    public byte[] contents;

    public UniversalBytes(boolean constructed, int tagNumber, byte[] contents)
    {
        this.constructed = constructed;
        this.tagNumber = tagNumber;
        this.contents = contents;
    }

    @Override
    public void encode(Asn1OutputStream2 out)
        throws IOException
    {
        // universal class, plus 0x20 when constructed
        int flags = constructed ? 32 : 0;
        out.writeEncoded(flags, tagNumber, contents);
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof UniversalBytes))
        {
            return false;
        }

        UniversalBytes other = (UniversalBytes)o;

        return constructed == other.constructed
            && tagNumber == other.tagNumber
            && ArrayUtils.areBytesEqual(contents, other.contents);
    }

    @Override
    public int hashCode()
    {
        // XOR with -1 inverts every bit when constructed, so a primitive value and a constructed
        // value with equal tag and contents always hash differently.
        return (constructed ? -1 : 0) ^ tagNumber ^ ArrayUtils.hashBytes(contents);
    }
}
