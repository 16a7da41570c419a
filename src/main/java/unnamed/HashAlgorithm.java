package unnamed;

/**
 * A digest description built from a digest id, its length and its encoded spec.
 */
public final class HashAlgorithm extends AbstractDigest {
    public final static ArrayJoiner SUM = ofName("SUM", 1);

    public HashAlgorithm(final int id, final int digestLength, final byte[] spec, final int mode) {
        super(id, digestLength, spec, mode);
    }

    /**
     * Instance with the default digest length by name
     *
     * @param name the name of the digest
     * @param mode the mode passed to the instance
     */
    public static HashAlgorithm ofName(final String name, final int mode) {
        return ofIdentifier(mode, idOf(name));
    }

    /**
     * Instance with the default digest length by digest id
     *
     * @param mode the mode passed to the instance
     * @param id the Id of the digest being created
     */
    public static HashAlgorithm ofIdentifier(final int mode, final int id) {
        final DigestSpec spec = ItemRegistry.getById(id);

        // Ids unknown to ItemRegistry still give an instance, with length 32 and a one-byte spec
        // holding 32.
        if (spec == null) {
            // default the digest length and spec
            return new HashAlgorithm(id, 32, new byte[]{32}, mode);
        }
        return new HashAlgorithm(id, spec.getBitLength(), spec.getEncoded(), mode);
    }

    /**
     * The same for every instance, whatever its id or mode.
     */
    @Override
    public int getCode() {
        return 4;
    }
}
