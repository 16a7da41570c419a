/*
 * Holds a Gost3411Digest as its state and clones it by building a new digest from that state.
 */
package unnamed;

public class CloneableWrapper2
    extends StateHolder
    implements Cloneable
{
    public CloneableWrapper2()
    {
        super(new Gost3411Digest());
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        CloneableWrapper2 c = (CloneableWrapper2)super.clone();

        // super.clone copies only the state reference, so this gives the clone its own digest.
        c.state = new Gost3411Digest((Gost3411Digest)state);

        return c;
    }
}
