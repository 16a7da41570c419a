/*
 * Combines Callback3 and ReaderListener into one type, adding no members.
 */
package unnamed;

public interface ReaderCallbacks extends Callback3, ReaderListener {
}
