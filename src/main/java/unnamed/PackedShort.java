package unnamed;

// bits 0-13: payload, bit 14: flag, bit 15: overflow
public abstract class PackedShort {
  public short value;

  public PackedShort(short value) {
    this.value = value;
  }

  // return complete value
  public short getValue() {
    return value;
  }

  // return 14 lower bits
  public short getPayload() {
    return (short) (value & 0x00003FFF);
  }

  public boolean isFlagSet() {
    return 0 != (value & 0x00004000);
  }

  public boolean hasOverflow() {
    // The short is sign-extended to int, so this is nonzero exactly when bit 15 is set.
    return 0 != (value & 0xffff8000);
  }
}
