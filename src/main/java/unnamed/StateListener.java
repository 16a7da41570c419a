package unnamed;

/** Hears of each installation state; returning true means it is done and can be removed. */
public interface StateListener {
    boolean onStateReached(PersistedInstallation prefs);

    boolean onException(PersistedInstallation prefs, Exception exception);
}
