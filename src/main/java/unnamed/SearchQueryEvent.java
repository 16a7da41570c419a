package unnamed;

/**
 * Posted by the search bar on every change of its text; the visible list filters its rows by it.
 */
public class SearchQueryEvent {
    public final String query;
    public final int type;

    public SearchQueryEvent(String query, int type) {
        this.query = query;
        this.type = type;
    }
}
