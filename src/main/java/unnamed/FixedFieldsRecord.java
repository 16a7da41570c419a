/*
 * An Extension whose encoding writes width, height and depth ints into the byte array the base
 * Extension produces. Instances are made through a fluent Builder in which all three values
 * default to zero.
 */
package unnamed;

public final class FixedFieldsRecord extends Extension {
    public final int depth;
    public final int height;
    public final int width;

    public static class Builder extends Extension.BaseBuilder<Builder> {
        public int depth = 0;
        public int height = 0;
        public int width = 0;

        public Builder() {
            super(0);
        }

        public Extension build() {
            return new FixedFieldsRecord(this);
        }

        public Builder setDepth(int i) {
            this.depth = i;
            return this;
        }

        public Builder setHeight(int i) {
            this.height = i;
            return this;
        }

        /**
         * Completes the self-typed BaseBuilder<Builder> pattern by returning this concrete
         * builder.
         */
        @Override
        public Builder self() {
            return this;
        }

        public Builder setWidth(int i) {
            this.width = i;
            return this;
        }
    }

    @Override
    public byte[] encode() {
        // The array from super.encode() needs at least 28 bytes, since the int written at offset
        // 24 ends at byte 28.
        byte[] data = super.encode();
        BytePacker.writeInt(this.width, data, 16);
        BytePacker.writeInt(this.height, data, 20);
        BytePacker.writeInt(this.depth, data, 24);
        return data;
    }

    /**
     * Values are copied once here, so changing the builder afterwards does not affect this record.
     */
    public FixedFieldsRecord(Builder builder) {
        super(builder);
        this.width = builder.width;
        this.height = builder.height;
        this.depth = builder.depth;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getDepth() {
        return this.depth;
    }
}
