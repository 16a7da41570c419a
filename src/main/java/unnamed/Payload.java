package unnamed;

/** Data handed to a Callback3 or held in a HolderBox. */
public interface Payload {
}
