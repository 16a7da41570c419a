/*
 * Tracks a named action with an owner and a state code. verify looks up the name in a resource
 * only when the action has no owner and is active.
 */
package unnamed;

public class PendingAction {

    public ParseState owner;
    public String name;
    public int state;

    public void verify(BaseResource room) {
        if (owner != null || !isActive()) {
            return;
        }

        room.findEntry(name, AlgorithmConstants.ANY.getValue()).check();
        throw null;
    }

    public ActionHandle getHandle() {

        return null;
    }

    public boolean isActive() {
        // Any state value other than 2 counts as active.
        return state != 2;
    }
}
