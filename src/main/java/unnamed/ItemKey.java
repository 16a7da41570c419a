package unnamed;

/**
 * Key under which items are grouped; equal keys group together.
 */
public interface ItemKey {
}
