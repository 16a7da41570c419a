/*
 * Holds the four common address fields, copied from a builder, and packs them big-endian into 32
 * bytes. Subclass builders fix the type and return themselves through self for chaining.
 */
package unnamed;

import org.bouncycastle.util.Pack;

/**
 * A 32-byte hash-tree address: layer (4 bytes), tree (8), type (4), then 12 bytes set by the
 * kind of address, then key-and-mask (4).
 */
public abstract class Extension {
    public final int layerAddress;
    public final long treeAddress;
    public final int type;
    public final int keyAndMask;

    public Extension(BaseBuilder builder) {
        this.layerAddress = builder.layerAddress;
        this.treeAddress = builder.treeAddress;
        this.type = builder.type;
        this.keyAndMask = builder.keyAndMask;
    }

    public byte[] encode() {
        // The 12 bytes at offsets 16 to 27 are left zero by this method.
        byte[] out = new byte[32];
        Pack.intToBigEndian(layerAddress, out, 0);
        Pack.longToBigEndian(treeAddress, out, 4);
        Pack.intToBigEndian(type, out, 12);
        // Starts at byte 28: 4 + 8 + 4 + 12 bytes precede it.
        Pack.intToBigEndian(keyAndMask, out, 28);
        return out;
    }

    /**
     * The builder's type is fixed at construction, while layer, tree and key-and-mask start at
     * zero until they are set.
     */
    public abstract static class BaseBuilder<T extends BaseBuilder> {
        public final int type;
        public int layerAddress = 0;
        public long treeAddress = 0L;
        public int keyAndMask = 0;

        public BaseBuilder(int type) {
            this.type = type;
        }

        public abstract T self();

        public abstract Extension build();
    }
}
