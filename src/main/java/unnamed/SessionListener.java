/*
 * Opens named streams of a compound file. Lookups search the root storage's entries. Small streams
 * are gathered 64-byte block by block from the mini stream held in the root entry's data,
 * following the small-block table; larger ones are read from their own block chain by readChain.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * A directory of a compound file, which documents are read from.
 */
public class SessionListener implements TreeNode2 {
    public final int startBlock;
    public final CompoundFile file;
    public final SessionListener parent;

    public SessionListener(int startBlock, CompoundFile file, SessionListener parent) {
        this.startBlock = startBlock;
        this.file = file;
        this.parent = parent;
    }

    /**
     * The entry of that name among the root storage's entries.
     */
    public Object getEntry(String name) throws FileNotFoundException {
        for (Node2 child : file.fat.getRoot().children) {
            DirectoryEntry entry = (DirectoryEntry) child;
            if (entry.name.equals(name)) {
                // The found entry is re-parented to this directory before it is returned.
                entry.parent = this;
                return entry;
            }
        }
        throw new FileNotFoundException("no such entry: \"" + name + "\"");
    }

    public InputStream openStream(String name) throws IOException {
        DirectoryEntry entry = (DirectoryEntry) getEntry(name);
        byte[] data = new byte[entry.size];
        if (entry.size == 0) {
            return new ByteArrayInputStream(data);
        } else if (entry.size < 4096) {
            // Short streams lie in 64-byte blocks of the root entry's stream, chained by the
            // small-block table.
            DirectoryEntry root = file.fat.getRoot();
            byte[] ministream = readChain(root.startBlock, root.size);
            List<Sector> table = file.getDirectory().sectors;
            // Each table sector holds sectorSize / 4 four-byte entries. With 512-byte sectors that
            // is 128, so block 130 is entry 2 of sector 1, and its data start at byte 8320 of the
            // mini stream.
            int perSector = file.sectorSize() / 4;
            int block = entry.startBlock;
            // Stops when the data are full or the chain gives a negative block number; the last
            // block copies only the bytes still needed.
            for (int pos = 0; pos < data.length && block >= 0; pos += 64) {
                System.arraycopy(ministream, block * 64, data, pos, Math.min(64, data.length - pos));
                block = table.get(block / perSector).getEntry(block % perSector);
            }
        } else {
            System.arraycopy(readChain(entry.startBlock, entry.size), 0, data, 0, entry.size);
        }
        return new ByteArrayInputStream(data);
    }

    public final byte[] readChain(int firstBlock, int size) {
        byte[] data = new byte[size];
        int pos = 0;
        for (ByteBuffer block : new BlockChain(file, firstBlock)) {
            if (pos >= size) {
                break;
            }
            // For a size of 1000 over 512-byte blocks this copies 512 and then 488 bytes; if the
            // chain runs out first, the rest stays zero.
            int n = Math.min(block.remaining(), size - pos);
            block.get(data, pos, n);
            pos += n;
        }
        return data;
    }
}
