package unnamed;

/** An attribute holding a long value. */
public abstract class Attribute {
    public abstract long getValue();
}
