package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The directory entries of a compound file, and the block where they start.
 */
public class FileAllocationTable extends NodeTree {

    /**
     * A new, empty directory: only the root entry.
     */
    public FileAllocationTable(OleHeaderBlock header) {
        super(header);
    }

    /**
     * Reads the entries from the sector chain that the header names, 128 bytes each.
     */
    public FileAllocationTable(OleHeaderBlock header, CompoundFile source) throws IOException {
        super(header, readEntries(new BlockChain(source, header.getRootStartBlock())));
    }

    public static List<Node2> readEntries(Iterable<ByteBuffer> blocks) {
        List<Node2> entries = new ArrayList<>();
        for (ByteBuffer block : blocks) {
            byte[] data = new byte[block.remaining()];
            block.get(data);
            for (int offset = 0; offset + DirectoryEntry.ENTRY_SIZE <= data.length; offset += DirectoryEntry.ENTRY_SIZE) {
                entries.add(data[offset + 0x42] == 5 ? new RootNode(data, offset) : new DirectoryEntry(data, offset));
            }
        }
        return entries;
    }

    public int getDirectoryStart() {
        return context.getRootStartBlock();
    }

    public void setDirectoryStart(int startBlock) {
        setContextFlag(startBlock);
    }
}
