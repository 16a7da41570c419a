package unnamed;

/** Completes a task with the installation id once the id is known to the server or has failed there. */
public final class TaskStateListener implements StateListener {
    public final CompletionSource<String> source;

    public TaskStateListener(CompletionSource<String> source) {
        this.source = source;
    }

    @Override
    public boolean onStateReached(PersistedInstallation prefs) {
        if (prefs.isUnregistered() || prefs.isRegistered() || prefs.isErrored()) {
            source.setResult(prefs.getFid());
            return true;
        }
        return false;
    }

    @Override
    public boolean onException(PersistedInstallation prefs, Exception exception) {
        return false;
    }
}
