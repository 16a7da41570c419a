package unnamed;

/** An item a dispatcher sends: a name and its parameters. */
public final class MediaItem {
    public final String name;
    public final android.os.Bundle params;

    public MediaItem(String name, android.os.Bundle params) {
        this.name = name;
        this.params = params;
    }
}
