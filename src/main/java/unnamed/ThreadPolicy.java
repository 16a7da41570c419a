package unnamed;

/** How ExecutorFactory's threads are run. */
public enum ThreadPolicy {
    DEFAULT
}
