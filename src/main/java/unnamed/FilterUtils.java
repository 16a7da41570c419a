package unnamed;

import java.io.File;

/** Name checks used by NameFilter. */
public final class FilterUtils {
    /** Accepts names that are not hidden (do not start with a dot). */
    public static boolean acceptsName(File dir, String name) {
        return !name.startsWith(".");
    }
}
