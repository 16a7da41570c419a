/*
 * Immutable Extension subtype that carries two int values and is built through its nested Builder.
 * Encoding writes a zero reserved int and the two values into the buffer returned by the
 * superclass encoding. The builder passes 2 to the base builder and defaults both values to 0.
 */
package unnamed;

public final class ExtensionValue extends Extension  {
  public final int reservedValue;
  public final int firstValue;
  public final int secondValue;

  private ExtensionValue(final Builder builder) {
    super(builder);
    this.reservedValue = 0;
    this.firstValue = Builder.getFirstValue(builder);
    this.secondValue = Builder.getSecondValue(builder);
  }

  @Override
  public byte[] encode() {
    // BytePacker writes the reserved zero at offset 16, firstValue at 20 and secondValue at 24 of
    // the superclass buffer.
    final byte[] buffer = super.encode();
    BytePacker.writeInt(reservedValue, buffer, 16);
    BytePacker.writeInt(firstValue, buffer, 20);
    BytePacker.writeInt(secondValue, buffer, 24);
    return buffer;
  }

  public int getSecondValue() {
    return secondValue;
  }

  public int getFirstValue() {
    return firstValue;
  }

  public static class Builder extends Extension.BaseBuilder<Builder>  {
    public int firstValue = 0;
    public int secondValue = 0;

    public Builder() {
      super(2);
    }


    @Override
    public Builder self() {
      return this;
    }


    public Builder setFirstValue(final int value) {
      this.firstValue = value;
      return this;
    }

    public Builder setSecondValue(final int value) {
      this.secondValue = value;
      return this;
    }

    public static int getFirstValue(final Builder builder) {
      return builder.firstValue;
    }

    public static int getSecondValue(final Builder builder) {
      return builder.secondValue;
    }

    /**
     * Builds an extension object from this builder.
     *
     * @return the object created.
     */
    public Extension build() {
      // Returns the Extension base type, so a caller must cast it to ExtensionValue to read the
      // two values.
      return new ExtensionValue(this);
    }
  }
}
