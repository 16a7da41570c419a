package unnamed;

/** Holds a number readable as a long. */
public abstract class NumberHolder {
    public abstract long longValue();
}
