package unnamed;

/**
 * The sector size of a compound file and the shift its header stores for it.
 */
public final class SectorLayout {
    public final int sectorSize;
    public final short headerValue;

    public SectorLayout(int sectorSize, short headerValue) {
        this.sectorSize = sectorSize;
        this.headerValue = headerValue;
    }

    public int getSectorSize() {
        return sectorSize;
    }

    public short getHeaderValue() {
        return headerValue;
    }

    /**
     * Four-byte entries per sector less the last, which links to the next sector of the list.
     */
    public int getEntriesPerSector() {
        return sectorSize / 4 - 1;
    }
}
