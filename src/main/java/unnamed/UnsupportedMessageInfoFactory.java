/*
 * Reports every message type as unsupported; messageInfoFor always throws IllegalStateException.
 */
package unnamed;

public final class UnsupportedMessageInfoFactory implements MessageInfoFactory {
  @Override
  public final boolean isSupported(Class<?> messageType) {
    return false;
  }

  @Override
  public final Metrics2 messageInfoFor(Class<?> messageType) {
    throw new IllegalStateException("This should never be called.");
  }
}
