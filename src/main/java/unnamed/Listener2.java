package unnamed;

public abstract class Listener2<S> {

    /**
     * 监听事件触发
     * 
     * @param event 事件
     */
    public abstract void onEvent(S event);

    /**
     * Optional hook with an empty default; override it only when needed.
     */
    public void onStart() {

    }

}
