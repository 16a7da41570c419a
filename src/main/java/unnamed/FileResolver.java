/*
 * Maps a font file path, taken relative to a given base string, to a File; the lookup may fail
 * with IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface FileResolver {
    File resolveFile(String relativeTo, String fontFilePath) throws IOException;
}
