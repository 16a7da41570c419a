package unnamed;

/** The parent of a composite request: decides which child may start, resume or cancel. */
public interface RequestCoordinator {
    void onChildSucceeded(Task child);

    void onChildFailed(Task child);

    boolean canStart(Task task);

    boolean canResume(Task task);

    boolean canCancel(Task task);

    boolean isAnyStarted();
}
