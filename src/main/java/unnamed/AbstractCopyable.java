package unnamed;

public abstract class AbstractCopyable implements Copyable {

    public boolean cloneable = true;
    public int mark = -1;

    @Override
    public final Copyable copy() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }

    /**
     * Always throws, because copy is final and unconditionally throws.
     */
    @Override
    public Object clone() {
        return copy();
    }
}
