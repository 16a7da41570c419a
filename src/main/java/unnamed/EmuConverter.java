package unnamed;

/**
 * Office lengths: 12700 EMU make a point.
 */
public final class EmuConverter {
    private EmuConverter() {
    }

    public static double toPoints(long emu) {
        return emu / 12700.0;
    }
}
