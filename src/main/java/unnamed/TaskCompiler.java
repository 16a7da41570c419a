package unnamed;

/** What builds the work of a TaskNode; callers name it only as a type. */
public class TaskCompiler {
}
