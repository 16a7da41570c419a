/*
 * Fans a completion callback out to every registered listener, in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ListenerChain implements ResultCallback {
    public ArrayList listeners;

    public ListenerChain() {
        listeners = new ArrayList();
    }

    public void addListener(ResultCallback listener) {
        listeners.add(listener);
    }

    @Override
    public void onComplete(Result op, Vector2 outcome, EntryCodec[] codecs) {
        Iterator i = listeners.iterator();
        // An exception thrown by one listener stops the remaining ones from being called.
        while (i.hasNext()) {
            ((ResultCallback) i.next()).onComplete(op, outcome, codecs);
        }
    }
}
