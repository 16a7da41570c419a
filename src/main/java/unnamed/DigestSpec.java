package unnamed;

/**
 * What the function registry knows of one worksheet function: its index, its name, the operand
 * class of its result and the operand classes of its parameters.
 */
public final class DigestSpec {
    public final int index;
    public final String name;
    public final int bitLength;
    public final byte[] encoded;

    public DigestSpec(int index, String name, int bitLength, byte[] encoded) {
        this.index = index;
        this.name = name;
        this.bitLength = bitLength;
        this.encoded = encoded;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    /** The operand class of the result. */
    public int getBitLength() {
        return bitLength;
    }

    /** The operand classes of the parameters. */
    public byte[] getEncoded() {
        return encoded;
    }
}
