/*
 * Wraps a byte array under a name, passing it through ArrayUtils.cloneBytes both when it is stored
 * and when getData returns it.
 */
package unnamed;

public class BinaryValue extends NamedOption {

  public final byte[] data;

  public BinaryValue(byte[] data, String name) {
    super(true, name);
    this.data = ArrayUtils.cloneBytes(data);
  }

  public byte[] getData() {
    return ArrayUtils.cloneBytes(data);
  }
}
