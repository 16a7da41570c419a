package unnamed;

import com.google.android.gms.internal.measurement.o0000O0;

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
        return o0000O0.class.isAssignableFrom(messageType);
    }

    @Override
    public Metrics2 messageInfoFor(Class<?> messageType) {
        if (!isSupported(messageType)) {
            throw new IllegalArgumentException("Not a lite message type: " + messageType.getName());
        }
        try {
            o0000O0<?, ?> message = (o0000O0<?, ?>) messageType.getDeclaredConstructor().newInstance();
            o0000O0<?, ?> defaultInstance = (o0000O0<?, ?>) message.getPart();
            return (Metrics2) defaultInstance.OooOOoo(o0000O0.OooO.OooO0OO, null, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Can't read the message info of " + messageType.getName(), e);
        }
    }
}
