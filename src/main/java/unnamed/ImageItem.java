package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * An image in a list: its Uri, its position or page, its date and whether it is selected.
 */
public class ImageItem {
    public Uri uri;
    public boolean selected;
    public int position;
    public long lastModified;

    public ImageItem(int position) {
        this.position = position;
    }

    public ImageItem(Uri uri) {
        this.uri = uri;
    }

    public boolean isSelected() {
        return selected;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getPosition() {
        return position;
    }

    public void setPage(int page) {
        this.position = page;
    }

    /**
     * The date set by setLastModified, in milliseconds.
     */
    public long getDateAdded() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public File getFile() {
        return new File(uri.getPath());
    }

    public String imagePath() {
        return uri.getPath();
    }
}
