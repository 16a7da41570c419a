/*
 * Declares a resettable byte-array processor that is set up through init with a boolean flag and a
 * ParameterSet.
 */
package unnamed;

public interface Transform
{
    public int getOutputSize();
    public void init(boolean paramBoolean, ParameterSet paramCipherParams);
    public int process(byte[] paramArrayOfByte1, int paramInt1, byte[] paramArrayOfByte2, int paramInt2);
    public void reset();
}
