/*
 * Runs two child tasks, first and second, as one task and reports to an optional parent
 * coordinator. Several state queries follow first only. Success goes upward only when first
 * succeeds. A failure of any task except second goes upward and clears an unfinished second.
 * setRequests must come before start, clear or any query, because they all call into both
 * children.
 */
package unnamed;

public class RequestPair implements RequestCoordinator, Task {

    public final RequestCoordinator parent;
    public Task first;
    public Task second;
    /**
     * Set by resume and reset by pause and clear. isStarted() does not read this field; it asks
     * the children.
     */
    public boolean isStarted;

    public RequestPair() {
        this(null);
    }

    public RequestPair(RequestCoordinator parentCoordinator) {
        this.parent = parentCoordinator;
    }


    @Override
    public void start() {
        first.start();
        second.start();
    }

    @Override
    public void onChildSucceeded(Task requestCompletedOnFirstOrSecond) {
        // Only first's success is passed on; second or any other task returns here.
        if (!requestCompletedOnFirstOrSecond.equals(first)) {
            return;
        }
        if (parent != null) {
            parent.onChildSucceeded(this);
        }
    }

    @Override
    public void onChildFailed(Task requestCompletedOnFirstOrSecond) {
        // A failure of second is ignored. Any other failure is reported upward first, and only
        // then is an unfinished second cleared.
        if (requestCompletedOnFirstOrSecond.equals(second)) {
            return;
        }
        if (parent != null) {
            parent.onChildFailed(this);
        }
        if (!second.isComplete()) {
            second.clear();
        }
    }

    @Override
    public boolean waitsFor(Task otherTask) {
        if (!(otherTask instanceof RequestPair)) {
            return false;
        }
        RequestPair sameOther = (RequestPair) otherTask;
        // True only when the children match pairwise through waitsFor, where a null child matches
        // only a null child.
        return (first == null ? sameOther.first == null : first.waitsFor(sameOther.first))
                && (second == null ? sameOther.second == null : second.waitsFor(sameOther.second));
    }

    public void setRequests(Task request1, Task request2) {
        this.first = request1;
        this.second = request2;
    }

    @Override
    public void clear() {
        isStarted = false;
        second.clear();
        first.clear();
    }

    @Override
    public boolean isCancelled() {
        return first.isCancelled();
    }

    @Override
    public boolean isComplete() {
        return first.isComplete() || second.isComplete();
    }

    @Override
    public boolean isRunning() {
        return first.isRunning();
    }

    @Override
    public boolean isStarted() {
        return first.isStarted() || second.isStarted();
    }

    @Override
    public boolean isAnyStarted() {
        return isParentAnyResourceSet() || isStarted();
    }

    @Override
    public boolean canCancel(Task fromChildTask) {
        return parentCanNotifyCleared() && fromChildTask.equals(first);
    }

    @Override
    public boolean canStart(Task fromChildTask) {
        // Only first may start, and only while neither this pair's children nor the parent chain
        // report a start.
        return parentCanNotifyCompleted() && fromChildTask.equals(first)
                && !isAnyStarted();
    }

    @Override
    public boolean canResume(Task fromChildTask) {
        // Any child may resume while first has not started; once first has started, only first may
        // resume.
        return parentCanNotifyFailed() && (fromChildTask.equals(first) || !first.isStarted());
    }

    @Override
    public boolean isPending() {
        return first.isPending();
    }

    @Override
    public void resume() {
        isStarted = true;
        // Second is resumed before first, and only while first is unfinished.
        if (!first.isComplete() && !second.isRunning()) {
            second.resume();
        }

        // The field is read again here, so a pause or clear reached during second.resume() keeps
        // first from resuming.
        if (isStarted && !first.isRunning()) {
            first.resume();
        }
    }

    @Override
    public void pause() {
        isStarted = false;
        first.pause();
        second.pause();
    }

    /**
     * With no parent, this check and the two below return true, while isParentAnyResourceSet
     * returns false.
     */
    public final boolean parentCanNotifyCleared() {
        return parent == null || parent.canCancel(this);
    }

    public final boolean parentCanNotifyFailed() {
        return parent == null || parent.canResume(this);
    }

    public final boolean parentCanNotifyCompleted() {
        return parent == null || parent.canStart(this);
    }

    public final boolean isParentAnyResourceSet() {
        return parent != null && parent.isAnyStarted();
    }
}
