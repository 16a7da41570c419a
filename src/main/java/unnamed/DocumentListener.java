/*
 * Callbacks for a document being opened, closed or changed, each receiving the triggering
 * TypedEvent.
 */
package unnamed;

import java.util.EventListener;

public interface DocumentListener extends EventListener {

    public void onOpened(TypedEvent mergeService);

    public void onClosed(TypedEvent mergeService);

    public void onChanged(TypedEvent mergeService);

}
