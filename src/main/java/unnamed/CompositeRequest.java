/*
 * Acts as a single task built from two tasks, and also as their coordinator, reporting results to
 * an optional parent. setTasks must run before any other call, because every query and action
 * dereferences first and next. Permission checks combine the parent's answer with a membership
 * test. A child's success or failure is routed upward as this composite's own result.
 */
package unnamed;

/**
 * Coordinates a first {@link Task} and a second {@link Task} under an optional parent
 * coordinator. Most state queries go to the second task once the first one is pending.
 */
public final class CompositeRequest implements RequestCoordinator, Task {
    public final RequestCoordinator parent;
    public Task first;
    public Task next;

    public CompositeRequest(RequestCoordinator parent) {
        this.parent = parent;
    }

    @Override
    public boolean isRunning() {
        return !first.isPending() ? first.isRunning() : next.isRunning();
    }

    @Override
    public boolean isPending() {
        // Counts as pending only when both tasks are pending. If either one is not pending,
        // neither is the composite.
        return first.isPending() && next.isPending();
    }

    @Override
    public void pause() {
        // The first task is paused only when it is not pending. The second task is paused only
        // when it is running.
        if (!first.isPending()) {
            first.pause();
        }

        if (next.isRunning()) {
            next.pause();
        }
    }

    @Override
    public void start() {
        // Starts both tasks unconditionally, first and then next, without consulting canStart.
        first.start();
        next.start();
    }

    @Override
    public void onChildSucceeded(Task child) {
        // Success of any child other than next resumes next, unless next is already running. Only
        // next's success reaches the parent, so the composite reports success once.
        if (!child.equals(next)) {
            if (!next.isRunning()) {
                next.resume();
            }
        } else {
            if (parent != null) {
                parent.onChildSucceeded(this);
            }
        }
    }

    @Override
    public void onChildFailed(Task child) {
        // Failure of either child is reported to the parent as failure of this composite.
        if (parent != null) {
            parent.onChildFailed(this);
        }
    }

    @Override
    public boolean waitsFor(Task next) {
        // The parameter shadows the field, hence this.next. The result is true only for another
        // CompositeRequest whose first and next are each waited for by the matching task here.
        return next instanceof CompositeRequest &&
                first.waitsFor(((CompositeRequest) next).first) &&
                this.next.waitsFor(((CompositeRequest) next).next);

    }

    @Override
    public boolean isStarted() {
        return (first.isPending() ? next : first).isStarted();
    }

    @Override
    public boolean isAnyStarted() {
        return parentIsAnyStarted() || isStarted();
    }

    @Override
    public boolean canResume(Task task) {
        return parentCanResume() && isChildOf(task);
    }

    @Override
    public boolean canStart(Task task) {
        return parentCanStart() && isChildOf(task);
    }

    @Override
    public boolean canCancel(Task task) {
        return parentCanCancel() && isChildOf(task);
    }

    @Override
    public void resume() {
        // Only the first task is resumed here; next is resumed from onChildSucceeded.
        if (!first.isRunning()) {
            first.resume();
        }
    }

    public final boolean isChildOf(Task task) {
        // next counts as a child only while first is pending. For example, with first running,
        // canStart(next) returns false.
        return task.equals(first) || (first.isPending() && task.equals(next));
    }

    public final boolean parentCanStart() {
        // With no parent, starting is allowed; the same holds for resume and cancel below.
        return parent == null || parent.canStart(this);
    }

    public final boolean parentCanResume() {
        return parent == null || parent.canResume(this);
    }

    public final boolean parentCanCancel() {
        return parent == null || parent.canCancel(this);
    }

    public final boolean parentIsAnyStarted() {
        // With no parent, this is false, so isAnyStarted falls back to isStarted.
        return parent != null && parent.isAnyStarted();
    }

    public void setTasks(Task first, Task second) {
        this.first = first;
        next = second;
    }

    @Override
    public void clear() {
        // The first task is always cleared, but the second only when it is running.
        first.clear();
        if (next.isRunning()) {
            next.clear();
        }
    }

    @Override
    public boolean isCancelled() {
        return (first.isPending() ? next : first).isCancelled();
    }

    @Override
    public boolean isComplete() {
        return (first.isPending() ? next : first).isComplete();
    }
}
