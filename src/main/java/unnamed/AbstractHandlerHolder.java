/*
 * Base for package parts that keep one replaceable public EventHandler.
 */
package unnamed;

public abstract class AbstractHandlerHolder implements PackagePart {

    public EventHandler handler;

    public void setHandler(EventHandler eventHandler) {
        this.handler = eventHandler;
    }
}
