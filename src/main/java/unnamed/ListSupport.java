package unnamed;

/** Checks and hashes of the primitive lists. */
public final class ListSupport {
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static int hashBoolean(boolean b) {
        return b ? 1231 : 1237;
    }
}
