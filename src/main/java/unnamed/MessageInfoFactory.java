package unnamed;

/** Tells whether a message type is supported and gives its info. */
public interface MessageInfoFactory {
    boolean isSupported(Class<?> messageType);

    Metrics2 messageInfoFor(Class<?> messageType);
}
