/*
 * A LogSink with no members of its own, shared through INSTANCE.
 */
package unnamed;

/** No-operation implementation. */
public class NoOp implements LogSink {

    public static final LogSink INSTANCE = new NoOp();

}
