package unnamed;

/** A conversion of a task's result; convert applies one. */
public abstract class Converters {
    public abstract Object apply(Task task);

    public static Object convert(Converters converter, Task task) {
        return converter.apply(task);
    }
}
