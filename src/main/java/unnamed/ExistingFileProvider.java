/*
 * Turns the strings from getPaths into File objects and keeps only those that exist and can be
 * read, in their original order. A null array gives an empty list, and a path that throws
 * SecurityException on either check is skipped while the rest are still examined.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class ExistingFileProvider implements FileListProvider {
    public abstract String[] getPaths();

    @Override
    public List<File> getFiles() {
        List<File> files = new ArrayList<File>();
        final String[] pp = getPaths();
        if (pp != null) {
            for (String p : pp) {
                final File f = new File(p);
                try {
                    if (f.exists() && f.canRead()) {
                        files.add(f);
                    }
                } catch (final SecurityException e) {
                    // ignore security exceptions, we will select the next entry
                }
            }
        }
        return files;
    }
}
