/*
 * Mutable holder that pairs a byte buffer and write offset with a Transform digest.
 */
package unnamed;

public class DigestState {
    public byte[] buffer;
    public int offset;
    public boolean active;
    public Transform digest;

    public int getDigestSize() {
        return digest.getOutputSize();
    }

    /**
     * Zeroes the whole buffer, rewinds offset to 0 and resets the digest; active is left
     * unchanged.
     */
    public void clear() {
        for(int i =0;i<buffer.length;i++){
            buffer[i] = 0;
        }
        offset = 0 ;
        digest.reset();
    }

}
