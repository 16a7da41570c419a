package unnamed;

import java.util.EventObject;

/**
 * What happened to a message in a transport: its type, the three address groups and the message.
 */
public class DispatchEvent extends EventObject {
    public final int type;
    public final Endpoint[] firstGroup, secondGroup, thirdGroup;
    public final Payload payload;

    public DispatchEvent(Object source, int type, Endpoint[] firstGroup, Endpoint[] secondGroup, Endpoint[] thirdGroup, Payload payload) {
        super(source);
        this.type = type;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.payload = payload;
    }
}
