package unnamed;

/** A clock: the time in milliseconds. */
public interface Digest {
    long getTime();
}
