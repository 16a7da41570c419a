package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;

/**
 * The entries of a zip package and their contents.
 */
public interface ZipArchive {
    Enumeration<? extends ZipEntry> getEntries();

    InputStream getInputStream(ZipEntry entry) throws IOException;

    void close() throws IOException;
}
