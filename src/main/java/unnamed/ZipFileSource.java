/*
 * Wraps an open ZipFile as a ZipArchive; close releases it and clears the field, after which
 * listing entries or opening streams throws IllegalStateException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipFileSource implements ZipArchive {
    public ZipFile zipFile;

    public ZipFileSource(ZipFile f) {
        this.zipFile = f;
    }

    @Override
    public InputStream getInputStream(ZipEntry e) throws IOException {
        if (this.zipFile == null)
            throw new IllegalStateException("Zip File is closed");
        return this.zipFile.getInputStream(e);
    }

    @Override
    public void close() throws IOException {
        // Repeated close calls do nothing more because a null field skips the close; the field is
        // cleared only when close returns normally.
        if (this.zipFile != null)
            this.zipFile.close();
        this.zipFile = null;
    }

    @Override
    public Enumeration<? extends ZipEntry> getEntries() {
        if (this.zipFile == null)
            throw new IllegalStateException("Zip File is closed");
        return this.zipFile.entries();
    }
}
