/*
 * Delegates to an ordered list of factories, so when several support a type, the earliest one
 * supplies its info.
 */
package unnamed;

/** Asks each of its factories in turn: the first that supports a message type gives its info. */
public final class CombinedMessageInfoFactory implements MessageInfoFactory {
    private final MessageInfoFactory[] factories;

    public CombinedMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Metrics2 messageInfoFor(Class<?> messageType) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }
        // Reached when no factory supports the type, including when the list is empty; calling
        // isSupported first avoids this exception.
        throw new UnsupportedOperationException("No factory knows message type " + messageType.getName());
    }
}
