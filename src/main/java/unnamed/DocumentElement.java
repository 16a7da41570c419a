package unnamed;

import java.util.ArrayList;

/**
 * A part of a document's text: it hands itself to a listener, lists its text chunks and says its
 * type code.
 */
public interface DocumentElement {

    boolean process(EventFilterListener listener);

    ArrayList getChunks();

    boolean isNestable();

    int type();
}
