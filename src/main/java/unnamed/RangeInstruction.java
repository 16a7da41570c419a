package unnamed;

/** A cell block reference token: a token id, the first and last row and column with their flags. */
public final class RangeInstruction extends RelativeRangeInstruction {
    public RangeInstruction(int firstY, int lastY, int firstX, int lastX, boolean firstYRelative,
            boolean lastYRelative, boolean firstXRelative, boolean lastXRelative) {
        super(firstY, lastY, firstX, lastX, firstYRelative, lastYRelative, firstXRelative, lastXRelative);
    }

    @Override
    public int getEncodedSize() {
        return 9;
    }
}
