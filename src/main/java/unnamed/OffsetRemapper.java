/*
 * Copies a token array, turning relative point and range tokens into new point and range tokens
 * whose relative coordinates are shifted by a base and masked, while keeping each token's tag.
 * Wrapper tokens are replaced by what they unwrap to, and every other token passes through as the
 * same object at the same position.
 */
package unnamed;

public class OffsetRemapper {
    public final int maskX;
    public final int maskY;

    /**
     * The masks are read once here and used by every remap call.
     */
    public OffsetRemapper(SheetFormatVersion config) {
        this.maskX = config.getMaskX();
        this.maskY = config.getMaskY();
    }

    public Token[] remapInstructions(Token[] instructions, int baseY, int baseX) {
        Token[] remapped = new Token[instructions.length];
        for (int index = 0; index < instructions.length; index++) {
            Token instruction = instructions[index];
            // Base tokens get tag -1, others their operand class; setTag then puts it on the
            // replacement token, since its constructor does not set one.
            byte tag = instruction.isBaseToken() ? (byte) -1 : instruction.getOperandClass();
            if (instruction instanceof RelativePointInstruction) {
                RelativePointInstruction point = (RelativePointInstruction) instruction;
                // The relative flags are copied unchanged, so the new token still records which
                // coordinates were relative.
                instruction = new PointInstruction(offsetY(baseY, point.getY(), point.isYRelative()), offsetX(baseX, point.getX(), point.isXRelative()), point.isYRelative(), point.isXRelative());
                instruction.setTag(tag);
            } else if (instruction instanceof RelativeRangeInstruction) {
                RelativeRangeInstruction range = (RelativeRangeInstruction) instruction;
                instruction = new RangeInstruction(offsetY(baseY, range.getFirstY(), range.isFirstYRelative()), offsetY(baseY, range.getLastY(), range.isLastYRelative()), offsetX(baseX, range.getFirstX(), range.isFirstXRelative()), offsetX(baseX, range.getLastX(), range.isLastXRelative()), range.isFirstYRelative(), range.isLastYRelative(), range.isFirstXRelative(), range.isLastXRelative());
                instruction.setTag(tag);
            } else if (instruction instanceof WrapperInstruction) {
                // The unwrapped token is stored as is, without remapping, even if it is itself
                // relative.
                instruction = ((WrapperInstruction) instruction).unwrap();
            }
            remapped[index] = instruction;
        }
        // The input array is not modified; only the returned array holds the replacements.
        return remapped;
    }

    // Relative values are shifted by the base and wrapped with the mask; absolute ones stay.
    public final int offsetY(int base, int value, boolean relative) {
        // If maskY were 0xFFFF, base 65535 with value 2 gives (65535 + 2) & 0xFFFF = 1, and base 0
        // with value -1 gives 65535, so offsets wrap instead of overflowing.
        return relative ? this.maskY & (base + value) : value;
    }

    public final int offsetX(int base, int value, boolean relative) {
        // Same rule as offsetY but with maskX, which can differ from maskY.
        return relative ? this.maskX & (base + value) : value;
    }
}
