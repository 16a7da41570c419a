package unnamed;

/** A containing message type. */
public interface Node2 {
}
