package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A named task in a tree of tasks, with the items attached below it. */
public class TaskNode implements Item {
    public final TaskOwner owner;
    public final String name;
    public final TaskCompiler compiler;
    public final List<Item> children = new ArrayList<>();

    public TaskNode(TaskOwner owner, String name, TaskCompiler compiler) {
        this.owner = owner;
        this.name = name;
        this.compiler = compiler;
    }

    /** Drops the item from this node's children. */
    public void detachListener(Item item) {
        children.remove(item);
    }
}
