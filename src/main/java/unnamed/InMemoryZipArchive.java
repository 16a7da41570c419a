/*
 * Reads every entry of a ZipInputStream into memory during construction, then serves the entries
 * and their contents from byte arrays without using the stream again. The constructor buffers each
 * entry into a CachedZipEntry in stream order and closes the stream once getNextEntry returns
 * null. getInputStream casts its argument to CachedZipEntry, so it expects entries that came from
 * getEntries.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.zip.ZipEntry;

public class InMemoryZipArchive implements ZipArchive {
    public static class CachedZipEntry extends ZipEntry {
        public byte[] data;

        /**
         * The new entry keeps only the source entry's name. Its bytes come from reading the stream
         * until it reports the end of the current entry.
         */
        public CachedZipEntry(ZipEntry entry, InputStream data) throws IOException {
            super(entry.getName());

            long size = entry.getSize();
            ByteArrayOutputStream baos;

            // A size of -1 means the size is unknown, so the buffer grows as needed. A known size
            // presizes the buffer, and sizes that cannot fit in an int array are refused.
            if (size != -1) {
                if (size >= Integer.MAX_VALUE) {
                    throw new IOException("ZIP entry size is too large");
                }
                baos = new ByteArrayOutputStream((int) size);
            } else {
                baos = new ByteArrayOutputStream();
            }

            byte[] buffer = new byte[4096];
            int n;
            while ((n = data.read(buffer)) != -1) {
                baos.write(buffer, 0, n);
            }
            this.data = baos.toByteArray();
        }

        /**
         * Each call returns a new stream over the same array, so separate readers do not share a
         * position.
         */
        public InputStream openStream() {
            return new ByteArrayInputStream(this.data);
        }
    }

    public ArrayList<CachedZipEntry> entries = new ArrayList<>();

    public InMemoryZipArchive(java.util.zip.ZipInputStream zip) throws IOException {
        boolean hasNext = true;
        while (hasNext) {
            ZipEntry e = zip.getNextEntry();
            if (e == null) {
                hasNext = false;
                break;
            }
            CachedZipEntry entry = new CachedZipEntry(e, zip);
            zip.closeEntry();
            this.entries.add(entry);
        }
        zip.close();
    }

    public static ArrayList entriesOf(InMemoryZipArchive archive) {
        return archive.entries;
    }

    @Override
    public InputStream getInputStream(ZipEntry entry) {
        return ((CachedZipEntry) entry).openStream();
    }

    @Override
    public void close() {
        entries = null;
    }

    @Override
    public Enumeration<? extends ZipEntry> getEntries() {
        return new EntryEnumeration();
    }

    public class EntryEnumeration implements Enumeration<ZipEntry> {
        public Iterator<? extends ZipEntry> iterator;

        public EntryEnumeration() {
            this.iterator = entriesOf(InMemoryZipArchive.this).iterator();
        }

        @Override
        public ZipEntry nextElement() {
            return this.iterator.next();
        }

        @Override
        public boolean hasMoreElements() {
            return this.iterator.hasNext();
        }
    }
}
