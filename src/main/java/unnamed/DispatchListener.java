package unnamed;

/**
 * Told of each event a ListenerDispatcher dispatches.
 */
public interface DispatchListener {

    void onDispatch(DispatchEvent event);
}
