package unnamed;

import java.util.EventObject;

/**
 * An event that knows how to deliver itself to a listener.
 */
public abstract class ListenerEvent extends EventObject {

    public ListenerEvent(Object source) {
        super(source);
    }

    public abstract void dispatch(Object listener);
}
