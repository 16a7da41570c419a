package unnamed;

/** Null check under the obfuscated name SingletonImmutableSet calls (OooO0O0 = checkNotNull). */
public final class fa3 {
    public static <T> T OooO0O0(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
