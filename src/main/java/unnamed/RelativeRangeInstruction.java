package unnamed;

/**
 * A formula token that refers to a block of cells: its first and last row (y) and column (x),
 * each either absolute or relative to the cell the formula stands in.
 */
public abstract class RelativeRangeInstruction extends Token {
    public final int firstY;
    public final int lastY;
    public final int firstX;
    public final int lastX;
    public final boolean firstYRelative;
    public final boolean lastYRelative;
    public final boolean firstXRelative;
    public final boolean lastXRelative;

    public RelativeRangeInstruction(int firstY, int lastY, int firstX, int lastX, boolean firstYRelative,
            boolean lastYRelative, boolean firstXRelative, boolean lastXRelative) {
        this.firstY = firstY;
        this.lastY = lastY;
        this.firstX = firstX;
        this.lastX = lastX;
        this.firstYRelative = firstYRelative;
        this.lastYRelative = lastYRelative;
        this.firstXRelative = firstXRelative;
        this.lastXRelative = lastXRelative;
    }

    public int getFirstY() {
        return firstY;
    }

    public int getLastY() {
        return lastY;
    }

    public int getFirstX() {
        return firstX;
    }

    public int getLastX() {
        return lastX;
    }

    public boolean isFirstYRelative() {
        return firstYRelative;
    }

    public boolean isLastYRelative() {
        return lastYRelative;
    }

    public boolean isFirstXRelative() {
        return firstXRelative;
    }

    public boolean isLastXRelative() {
        return lastXRelative;
    }
}
