/*
 * Accepts a file when NameMatcher.matches returns true for the stored prefix and that file; of is
 * a shorthand factory.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class PrefixFileFilter implements FileFilter {

    public final String prefix;

    public PrefixFileFilter(String prefix) {
        this.prefix = prefix;
    }

    public static FileFilter of(String prefix) {
        return new PrefixFileFilter(prefix);
    }

    @Override
    public boolean accept(File file) {
        return NameMatcher.matches(this.prefix, file);
    }

}
