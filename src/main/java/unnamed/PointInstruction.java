package unnamed;

/** A cell reference token: a token id, two bytes of row and two of column with their flags. */
public final class PointInstruction extends RelativePointInstruction {
    public PointInstruction(int y, int x, boolean yRelative, boolean xRelative) {
        super(y, x, yRelative, xRelative);
    }

    @Override
    public int getEncodedSize() {
        return 5;
    }
}
