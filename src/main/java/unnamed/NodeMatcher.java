package unnamed;

public abstract class NodeMatcher extends ByteSource {

    /**
     * Implementations decide whether len bytes of peer, starting at peerOffset, match.
     */
    public abstract boolean matches(ByteSource peer, int peerOffset, int len);
}
