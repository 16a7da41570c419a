/*
 * Instance wrappers over java.io.File construction, existence and length checks, so subclasses can
 * override each one.
 */
package unnamed;

import java.io.File;

public class FileSystemHelper {
    public boolean fileExists(File file) {
        return file.exists();
    }

    public File toFile(String path) {
        return new File(path);
    }

    public long fileLength(File file) {
        return file.length();
    }
}
