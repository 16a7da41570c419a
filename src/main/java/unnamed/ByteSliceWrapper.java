/*
 * Pairs a parameter set with its own copy of a byte range, so later writes to the caller's array
 * never reach data; the shorter constructor copies the whole array.
 */
package unnamed;

public class ByteSliceWrapper implements ParameterSet
{
    public byte[] data;
    public ParameterSet source;

    public ByteSliceWrapper(ParameterSet source, byte[] arrOfByte)
    {
        this(source, arrOfByte, 0, arrOfByte.length);
    }

    public byte[] getData()
    {
        return this.data;
    }

    public ParameterSet getSource()
    {
        return this.source;
    }

    public ByteSliceWrapper(ParameterSet source, byte[] arrData, int off, int n)
    {
        this.data = new byte[n];
        this.source = source;
        System.arraycopy(arrData, off, this.data, 0, n);
    }
}
