package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * System values through kotlinx.coroutines: the processor count and raw system properties.
 */
public final class SystemValues {

    public static int defaultInt() {
        return SystemPropsKt.getAVAILABLE_PROCESSORS();
    }

    /** The property's value, or null when it is unset or cannot be read. */
    public static String defaultString(String name) {
        return SystemPropsKt.systemProp(name);
    }
}
