package unnamed;

/** The wall clock: milliseconds since the epoch. */
public class DefaultDigestImpl implements Digest {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
