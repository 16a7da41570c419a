package unnamed;

/** The null check SingletonImmutableSet calls (OooO0O0 = checkNotNull). */
public final class fa3 {
    public static <T> T OooO0O0(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
