package unnamed;

/**
 * Posted when a page thumbnail is tapped outside edit mode: its position in the list.
 */
public class PageClickEvent {
    public final int position;

    public PageClickEvent(int position) {
        this.position = position;
    }
}
