/*
 * Wraps a buffered, chained block cipher that is initialised once for one direction with a key and
 * IV. Callers feed data through process, then call finish to flush the remaining output.
 */
package unnamed;

public class StreamCipher
{
    public BufferedCipher engine;

    public StreamCipher(boolean forEncryption, byte[] key, byte[] iv)
    {
        BufferedCipher cipher = new BufferedCipher(new ChainedBlockCipher(new BlockEngine()));
        this.engine = cipher;
        cipher.init(forEncryption, new ByteSliceWrapper(new KeyBytes(key), iv));
    }

    public byte[] finish()
    {
        // Sizes the buffer for the most output doFinal may write; if fewer bytes are written, the
        // result is trimmed. Engine exceptions become IllegalStateException.
        int size = engine.getOutputSize(0);
        byte[]  result = new byte[size];

        int outOff;
        try
        {
            outOff = engine.doFinal(result, 0);
            if (outOff == result.length)
            {
                return result;
            }
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }

        byte[] tmp = new byte[outOff];
        System.arraycopy(result, 0, tmp, 0, outOff);
        return tmp;
    }

    public byte[] process(byte[] input, int inOff, int inLen)
    {
        int size = engine.getUpdateOutputSize(inLen);

        byte[] result;
        // When no output is expected yet, no array is allocated and null is returned, so callers
        // must handle null.
        if (size > 0)
        {
            result = new byte[size];
        }
        else
        {
            result = null;
        }

        engine.processBytes(input, inOff, inLen, result, 0);

        return result;
    }
}
