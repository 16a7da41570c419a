package unnamed;

/** Information about a key pair a node channel or result factory is made for. */
public interface KeyPairInfo {
}
