/*
 * Decides whether a document element is accepted, possibly failing with BaseError.
 */
package unnamed;

import java.util.EventListener;

public interface EventFilterListener extends EventListener {

    boolean accept(DocumentElement element) throws BaseError;
}
