/*
 * Returns false for each of the four flags; the methods are final, so no flag can be switched on
 * by overriding.
 */
package unnamed;

/** The switches FlagsProvider starts with: all off. */
public final class DefaultFlags implements Flags {
    @Override
    public final boolean isEnabled01() {
        return false;
    }

    @Override
    public final boolean isEnabled02() {
        return false;
    }

    @Override
    public final boolean isEnabled03() {
        return false;
    }

    @Override
    public final boolean isEnabled04() {
        return false;
    }
}
