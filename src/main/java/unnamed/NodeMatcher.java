/*
 * Abstract byte sequence adding a test against a span of another sequence.
 */
package unnamed;

public abstract class NodeMatcher extends ByteSequence {

    public abstract boolean matches(ByteSequence peer, int peerOffset, int len);
}
