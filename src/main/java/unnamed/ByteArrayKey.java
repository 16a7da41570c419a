/*
 * Pairs a byte array with an int so the two can serve together as a key, with equality and hashing
 * based on the array's contents and the number.
 */
package unnamed;

public class ByteArrayKey
{
    public byte[] bytes;
    public int    number;

    public ByteArrayKey(byte[] bytes, int number)
    {
        this.bytes = ArrayUtils.cloneBytes(bytes);
        this.number = number;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof ByteArrayKey))
        {
            return false;
        }

        ByteArrayKey    baseKey = (ByteArrayKey)o;

        // Compares the int first, so the byte-by-byte comparison runs only when the numbers
        // already match.
        if (baseKey.number != number)
        {
            return false;
        }

        return ArrayUtils.areBytesEqual(bytes, baseKey.bytes);
    }

    public int hashCode()
    {
        return number ^ ArrayUtils.hashBytes(bytes);
    }
}
