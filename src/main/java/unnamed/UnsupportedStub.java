/*
 * Metrics2 whose three methods each throw NoSuchMethodError whenever called, so no value can be
 * read from it.
 */
package unnamed;

/** Implementation whose methods are not supported. */
public final class UnsupportedStub implements Metrics2 {
  @Override
  public final MessageLite getSource() {
    throw new NoSuchMethodError();
  }

  @Override
  public final int getSize() {
    throw new NoSuchMethodError();
  }

  @Override
  public final boolean isEnabled() {
    throw new NoSuchMethodError();
  }
}
