/*
 * Pairs a DocumentElement with a Properties bag. visitChildren passes only the element, possibly
 * null, to a listener and turns a BaseError into false.
 */
package unnamed;

import java.util.Properties;

/**
 * A document element with markup attributes attached.
 */
public class MarkedNode {

    public DocumentElement content;
    public Properties metadata = new Properties();

    public MarkedNode() {
    }

    public MarkedNode(DocumentElement content) {
        this.content = content;
    }

    public boolean visitChildren(EventFilterListener listener) {
        try {
            return listener.accept(content);
        } catch (BaseError e) {
            return false;
        }
    }
}
