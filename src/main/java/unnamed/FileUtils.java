/*
 * Static file helpers: a channel-based copy of a whole file, a regular-expression match on a name,
 * and a split of a path into parent and name at the last platform separator. The path helpers work
 * only on the getPath text and never touch the file system.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileUtils {
    public static void copyFile(File src, File dst) throws IOException {
        FileChannel srcChannel = new FileInputStream(src).getChannel();
        try {
            FileChannel dstChannel = new FileOutputStream(dst).getChannel();
            try {
                // Copies from position 0 for the source's current size in a single call.
                srcChannel.transferTo(0L, srcChannel.size(), dstChannel);
            } finally {
                // This inner finally closes the destination even when the transfer throws; the
                // outer finally then closes the source.
                dstChannel.close();
            }
        } finally {
            srcChannel.close();
        }
    }

    public static File getParentFile(File file) {
        if (file != null) {
            final String fileName = file.getPath();
            // Scans from the end so the last separator wins, e.g. "a/b/c.ttf" gives "a/b"; a null
            // file or a path with no separator gives null.
            for (int idx = fileName.length(); --idx >= 0;) {
                if (fileName.charAt(idx) == File.separatorChar) {
                    return new File(fileName.substring(0, idx));
                }
            }
        }
        return null;
    }

    public static String getFileName(File file) {
        if (file != null) {
            final String fileName = file.getPath();
            // Same backward scan: "a/b/c.ttf" gives "c.ttf", while a path with no separator gives
            // the empty string, not the whole name.
            for (int idx = fileName.length(); --idx >= 0;) {
                if (fileName.charAt(idx) == File.separatorChar) {
                    return fileName.substring(idx + 1, fileName.length());
                }
            }
        }
        return "";
    }

    /** True when the name matches the regular expression pattern. */
    public static boolean matchesFileName(String pattern, File dir, String name) {
        // String.matches requires the entire name to match, so the pattern "ttf" does not match
        // "a.ttf".
        return name.matches(pattern);
    }

}
