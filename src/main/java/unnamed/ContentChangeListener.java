package unnamed;

/** Told when observed content changes. */
public interface ContentChangeListener {
    void onContentChanged();
}
