package unnamed;

/** A test an element of a page passes or fails, seen from a root element. */
public abstract class Condition2 {

    public abstract boolean matches(ClassNode root, ClassNode element);
}
