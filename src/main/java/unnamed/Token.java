package unnamed;

/**
 * One token of a parsed formula: its encoded size in bytes, whether it is a base token, and its
 * formula text where it has one of its own.
 */
public abstract class Token {
    /** The operand class (reference, value or array) of a token that is not a base token. */
    public byte operandClass;

    public abstract int getEncodedSize();

    public byte getOperandClass() {
        return operandClass;
    }

    public void setTag(byte operandClass) {
        this.operandClass = operandClass;
    }

    public boolean isBaseToken() {
        return false;
    }

    public String toFormulaString() {
        throw new UnsupportedOperationException(getClass().getName() + " has no formula text of its own");
    }
}
