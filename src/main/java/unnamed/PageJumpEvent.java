package unnamed;

/**
 * Posted when a contents or bookmark row is tapped: the 0-based page to show.
 */
public class PageJumpEvent {
    public final int page;

    public PageJumpEvent(int page) {
        this.page = page;
    }
}
