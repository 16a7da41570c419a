/*
 * Abstract hook taking a primary and a second throwable, with a shared zero-length Throwable
 * array.
 */
package unnamed;

public abstract class ThrowableSuppressionStrategy {
    public static final Throwable[] EMPTY_THROWABLE_ARRAY = new Throwable[0];

    public abstract void addSuppressed(Throwable primaryThr, Throwable cause);
}
