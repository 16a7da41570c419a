package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * A sector of a compound file's allocation table: one int entry for each sector of the file,
 * naming the next sector of its chain.
 */
public final class Sector {
    public final int[] entries;
    public int index;

    public Sector(SectorLayout layout) {
        entries = new int[layout.getSectorSize() / 4];
    }

    /**
     * All entries unused (-1); an extension sector's last entry ends the list (-2).
     */
    public static Sector createEmpty(SectorLayout layout, boolean extension) {
        Sector sector = new Sector(layout);
        Arrays.fill(sector.entries, -1);
        if (extension) {
            sector.entries[sector.entries.length - 1] = -2;
        }
        return sector;
    }

    public static Sector create(SectorLayout layout, ByteBuffer data) {
        Sector sector = new Sector(layout);
        byte[] bytes = new byte[4];
        for (int i = 0; i < sector.entries.length; i++) {
            data.get(bytes);
            sector.entries[i] = LittleEndianBytes.getInt(bytes, 0);
        }
        return sector;
    }

    /**
     * The table sector and the entry in it that hold the given sector's entry.
     */
    public static SectorLocation locate(int sector, OleHeaderBlock header, List<Sector> sectors) {
        int perSector = header.getBigBlockSize().getSectorSize() / 4;
        return new SectorLocation(sectors.get(sector / perSector), sector % perSector);
    }

    public int getEntry(int i) {
        return entries[i];
    }

    public void setEntry(int i, int value) {
        entries[i] = value;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public static final class SectorLocation {
        public final Sector sector;
        public final int index;

        public SectorLocation(Sector sector, int index) {
            this.sector = sector;
            this.index = index;
        }

        public Sector getSector() {
            return sector;
        }

        public int getIndex() {
            return index;
        }
    }
}
