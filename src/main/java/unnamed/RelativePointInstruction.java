package unnamed;

/**
 * A formula token that refers to one cell: its row (y) and column (x), each either absolute or
 * relative to the cell the formula stands in.
 */
public abstract class RelativePointInstruction extends Token {
    public final int y;
    public final int x;
    public final boolean yRelative;
    public final boolean xRelative;

    public RelativePointInstruction(int y, int x, boolean yRelative, boolean xRelative) {
        this.y = y;
        this.x = x;
        this.yRelative = yRelative;
        this.xRelative = xRelative;
    }

    public int getY() {
        return y;
    }

    public int getX() {
        return x;
    }

    public boolean isYRelative() {
        return yRelative;
    }

    public boolean isXRelative() {
        return xRelative;
    }
}
