/*
 * A TaskNode that keeps added children in a listener collection and removes an item from it
 * whenever the item is detached as a listener.
 */
package unnamed;

public class ObservableTask extends TaskNode {
    public final Loader listeners = new Loader();

    /**
     * Returns this so that calls can be chained.
     */
    public ObservableTask addChild(TaskNode child) {
        this.listeners.add(child);
        return this;
    }

    @Override
    public void detachListener(Item item) {
        super.detachListener(item);
        this.listeners.remove(item);
    }

    public ObservableTask(TaskOwner owner, String name, TaskCompiler compiler) {
        super(owner, name, compiler);
    }
}
