package unnamed;

/** Turns a task into a value. */
public interface Action {
    Object convert(Task task);
}
