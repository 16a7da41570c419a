package unnamed;

import java.util.List;

/**
 * The small-block store of a compound file: the file it lives in, the block its stream starts
 * at, and the sectors of its allocation table.
 */
public class Directory {
    public final CompoundFile file;
    public final int startBlock;
    public final List<Sector> sectors;
    public final OleHeaderBlock header;

    public Directory(CompoundFile file, int startBlock, List<Sector> sectors, OleHeaderBlock header) {
        this.file = file;
        this.startBlock = startBlock;
        this.sectors = sectors;
        this.header = header;
    }
}
