/*
 * Pairs a ResourceRequest with its ResourceKey, plus a ZipEntry that the constructor leaves null
 * until it is assigned directly.
 */
package unnamed;

import java.util.zip.ZipEntry;

public final class EntryHolder {
    public ResourceRequest file;
    public ResourceKey info;
    public ZipEntry entry;

    public EntryHolder(ResourceRequest file, ResourceKey intKeyInfo) {
        this.file = file;
        this.info = intKeyInfo;
    }

    public ResourceRequest getFile() {
        return this.file;
    }

    public ResourceKey getInfo() {
        return this.info;
    }

    public ZipEntry getEntry() {
        return this.entry;
    }

}
