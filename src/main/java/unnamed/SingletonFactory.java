/*
 * Supplies one shared LogSink instance through INSTANCE.
 */
package unnamed;

public final class SingletonFactory implements LogSink {
    /**
     * Shared instance.
     */
    public static final LogSink INSTANCE = new SingletonFactory();

}
