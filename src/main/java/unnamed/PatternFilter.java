/*
 * FilenameFilter that passes each accept check to FileUtils.matchesFileName with its fixed
 * pattern, the directory and the name.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFilter implements FilenameFilter {

    public final String pattern;

    public PatternFilter(String pattern) {
        this.pattern = pattern;
    }

    /**
     * Factory that returns the filter typed only as FilenameFilter.
     */
    public static FilenameFilter create(String pattern) {
        return new PatternFilter(pattern);
    }

    @Override
    public boolean accept(File dir, String name) {
        return FileUtils.matchesFileName(pattern, dir, name);
    }

}
