package unnamed;

import java.io.File;

/** File name comparisons used by the file filters. */
public final class NameMatcher {
    public static int compareNames(File f1, File f2) {
        return f1.getName().compareTo(f2.getName());
    }

    public static boolean matches(String prefix, File file) {
        return file.getName().startsWith(prefix);
    }
}
