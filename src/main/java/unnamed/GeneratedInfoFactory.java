/*
 * Supplies the message info of lite protocol-buffer messages through one shared instance.
 * isSupported accepts subclasses of GeneratedMessageLite. messageInfoFor builds an instance by
 * reflection, takes the message from getPart and asks it for its info.
 */
package unnamed;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;

/** Gives the layout of lite messages, which each message builds through its "message info" operation. */
public final class GeneratedInfoFactory implements MessageInfoFactory {
    private static final GeneratedInfoFactory INSTANCE = new GeneratedInfoFactory();

    private GeneratedInfoFactory() {
    }

    public static GeneratedInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        return GeneratedMessageLite.class.isAssignableFrom(messageType);
    }

    @Override
    public Metrics2 messageInfoFor(Class<?> messageType) {
        if (!isSupported(messageType)) {
            throw new IllegalArgumentException("Not a lite message type: " + messageType.getName());
        }
        try {
            // The type needs a no-argument constructor that can be reached, or a
            // ReflectiveOperationException follows.
            GeneratedMessageLite<?, ?> message = (GeneratedMessageLite<?, ?>) messageType.getDeclaredConstructor().newInstance();
            GeneratedMessageLite<?, ?> defaultInstance = (GeneratedMessageLite<?, ?>) message.getPart();
            // The result of the BUILD_MESSAGE_INFO call is cast to Metrics2, so a different return
            // type raises ClassCastException.
            return (Metrics2) defaultInstance.dynamicMethod(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO, null, null);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked with the type's name.
            throw new RuntimeException("Can't read the message info of " + messageType.getName(), e);
        }
    }
}
