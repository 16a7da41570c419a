/*
 * Builds PDF action dictionaries. Each constructor sets S to the action type, then adds the
 * entries that type needs: URI for web links, F for the target file, D for a destination, N for a
 * named action, or a nested Win dictionary for launching an application.
 */
package unnamed;

import java.net.URL;

/**
 * A PDF action dictionary: open a URI, launch a file, go to a place in another file, or a named
 * action (1 first page, 2 previous page, 3 next page, 4 last page, 5 print).
 */
public class LinkAction extends MapAttribute {

    static final PropertyKey S = new PropertyKey("S");
    static final PropertyKey F = new PropertyKey("F");
    static final PropertyKey D = new PropertyKey("D");

    public LinkAction(URL url) {
        put(S, new PropertyKey("URI"));
        put(new PropertyKey("URI"), new PdfString(url.toExternalForm()));
    }

    public LinkAction(String file) {
        put(S, new PropertyKey("Launch"));
        put(F, new PdfString(file));
    }

    public LinkAction(String file, String destination) {
        put(S, new PropertyKey("GoToR"));
        put(F, new PdfString(file));
        put(D, new PdfString(destination));
    }

    /** Page numbers start at 1. */
    public LinkAction(String file, int page) {
        put(S, new PropertyKey("GoToR"));
        put(F, new PdfString(file));
        // PDF destinations count pages from 0, so page 3 becomes index 2; Fit follows to show the
        // whole page.
        ValueArray dest = new ValueArray(new int[]{page - 1});
        dest.addItem(new PropertyKey("Fit"));
        put(D, dest);
    }

    public LinkAction(int named) {
        put(S, new PropertyKey("Named"));
        String[] names = {"FirstPage", "PrevPage", "NextPage", "LastPage", "Print"};
        // A number outside 1 to 5 leaves S set to Named with no N entry.
        if (named >= 1 && named <= names.length) {
            // Code 1 picks index 0, FirstPage; code 5 picks Print.
            put(new PropertyKey("N"), new PropertyKey(names[named - 1]));
        }
    }

    public LinkAction(String application, String parameters, String operation, String defaultDir) {
        put(S, new PropertyKey("Launch"));
        // Launch parameters go into a nested Win dictionary; P, O and D are written only when
        // given.
        MapAttribute win = new MapAttribute();
        win.put(F, new PdfString(application));
        if (parameters != null) {
            win.put(new PropertyKey("P"), new PdfString(parameters));
        }
        if (operation != null) {
            win.put(new PropertyKey("O"), new PdfString(operation));
        }
        if (defaultDir != null) {
            win.put(D, new PdfString(defaultDir));
        }
        put(new PropertyKey("Win"), win);
    }
}
