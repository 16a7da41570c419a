/*
 * Holds a key, a round count, a nonce and a tag. The nonce and tag arrays are copied on
 * construction and on every read, while the key is shared by reference.
 */
package unnamed;

public class KeyBlock
    implements ParameterSet
{
    public KeyBytes key;
    public byte[] nonce;
    public int rounds;
    public byte[] tag;

    public KeyBlock(KeyBytes key, int rounds, byte[] nonce, byte[] tag)
    {
        this.key = key;
        this.nonce = ArrayUtils.cloneBytes(nonce);
        this.rounds = rounds;
        this.tag = ArrayUtils.cloneBytes(tag);
    }

    public byte[] getTag()
    {
        return ArrayUtils.cloneBytes(tag);
    }

    public KeyBytes getKey()
    {
        return key;
    }

    public int getRounds()
    {
        return rounds;
    }

    public byte[] getNonce()
    {
        return ArrayUtils.cloneBytes(nonce);
    }
}
