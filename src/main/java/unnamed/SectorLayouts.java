package unnamed;

/**
 * The two sector sizes a compound file may have, and the first bytes of a zip (OOXML) file.
 */
public final class SectorLayouts {
    public static final SectorLayout SMALL_BLOCK_LAYOUT = new SectorLayout(512, (short) 9);
    public static final SectorLayout LARGE_BLOCK_LAYOUT = new SectorLayout(4096, (short) 12);
    public static final SectorLayout DEFAULT = SMALL_BLOCK_LAYOUT;
    public static final byte[] OOXML_HEADER = {0x50, 0x4b, 0x03, 0x04};

    private SectorLayouts() {
    }
}
