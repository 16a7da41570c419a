package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Typed system properties through kotlinx.coroutines: an unset property gives the default, a
 * value that does not parse or is out of range fails with IllegalStateException. In the
 * ...Default forms, mask bit 4 leaves min at 1 and bit 8 leaves max at the type's largest value.
 */
public final class SystemProps {

    public static boolean getBoolean(String name, boolean def) {
        return SystemPropsKt.systemProp(name, def);
    }

    public static int getInt(String name, int def, int min, int max) {
        return SystemPropsKt.systemProp(name, def, min, max);
    }

    public static int getIntDefault(String name, int def, int min, int max, int mask, Object marker) {
        if ((mask & 4) != 0) {
            min = 1;
        }
        if ((mask & 8) != 0) {
            max = Integer.MAX_VALUE;
        }
        return getInt(name, def, min, max);
    }

    public static long getLong(String name, long def, long min, long max) {
        return SystemPropsKt.systemProp(name, def, min, max);
    }

    public static long getLongDefault(String name, long def, long min, long max, int mask, Object marker) {
        if ((mask & 4) != 0) {
            min = 1;
        }
        if ((mask & 8) != 0) {
            max = Long.MAX_VALUE;
        }
        return getLong(name, def, min, max);
    }
}
