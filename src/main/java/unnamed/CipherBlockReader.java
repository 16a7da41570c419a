/*
 * Decrypts input chunk by chunk in one of two modes chosen at construction. Encoding type 4 holds
 * back the first 16 input bytes and then builds a StreamCipher from the copied key bytes and those
 * 16 bytes. Every other type decrypts each chunk at once with a block decryptor.
 */
package unnamed;

public class CipherBlockReader
{
    public byte[] buffer = new byte[16];

    public boolean useBuffer;
    public BlockDecryptor streamCipher;
    public byte[]          nonce;

    public StreamCipher decryptor;
    public boolean finished;

    public int bufferPos;

    public CipherBlockReader(byte[] skey, int koff, int klen, int encodingType)
    {
        // Only type 4 takes the buffered path, where the key bytes are copied and kept until the
        // cipher can be built.
        useBuffer =  (encodingType == 4);
        if (useBuffer)
        {
            nonce = new byte[klen];
            System.arraycopy(skey, koff, nonce, 0, klen);
        }
        else
        {
            streamCipher = new BlockDecryptor();
            streamCipher.init(skey, koff, klen);
        }
    }

    public byte[] finish()
    {
        if (useBuffer)
        {
            return decryptor.finish();
        }

        // In block mode update has already returned every decrypted byte.
        return null;

    }

    public byte[] update(byte[] buf, int off, int len)
    {
        if (useBuffer)
        {
            byte[] rv = null;
            if (!finished)
            {
                // the first 16 bytes are collected before the cipher is set up
                int max = buffer.length - bufferPos;
                // Take only as many bytes as still fit: with 10 bytes buffered and a 20-byte
                // chunk, fill is 6 and the remaining 14 go straight to the new cipher.
                int fill = Math.min(max, len);
                System.arraycopy(buf, off, buffer, bufferPos, fill);
                off += fill;
                len -= fill;
                bufferPos += fill;
                if (bufferPos == buffer.length)
                {
                    decryptor = new StreamCipher(false, nonce, buffer);
                    finished = true;
                    if (len > 0)
                    {
                        rv = decryptor.process(buf, off, len);
                    }
                }
            }
            else
            {
                rv = decryptor.process(buf, off, len);
            }

            // rv stays null while the 16 bytes are incomplete, or when a chunk fills them exactly.
            return rv;
        }
        else
        {
            // The output is the same length as the input.
            byte[] out = new byte[len];
            streamCipher.processBytes(buf, off, len, out, 0);

            return out;
        }
    }
}
