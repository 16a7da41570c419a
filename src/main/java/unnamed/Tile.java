package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * A rendered part of a page: the page, its bitmap, the part's bounds as fractions of the page,
 * whether it is a thumbnail, and its order in the cache. Equal parts cover the same bounds of the
 * same page.
 */
public class Tile {
    public final int page;
    public final Bitmap renderedBitmap;
    public final RectF pageRelativeBounds;
    public final boolean thumbnail;
    public int cacheOrder;

    public Tile(int page, Bitmap renderedBitmap, RectF pageRelativeBounds, boolean thumbnail, int cacheOrder) {
        this.page = page;
        this.renderedBitmap = renderedBitmap;
        this.pageRelativeBounds = pageRelativeBounds;
        this.thumbnail = thumbnail;
        this.cacheOrder = cacheOrder;
    }

    public Bitmap getBitmap() {
        return renderedBitmap;
    }

    public int getCacheOrder() {
        return cacheOrder;
    }

    public void setCacheOrder(int cacheOrder) {
        this.cacheOrder = cacheOrder;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Tile)) {
            return false;
        }
        Tile other = (Tile) obj;
        return other.page == page && other.pageRelativeBounds.left == pageRelativeBounds.left
                && other.pageRelativeBounds.right == pageRelativeBounds.right
                && other.pageRelativeBounds.top == pageRelativeBounds.top
                && other.pageRelativeBounds.bottom == pageRelativeBounds.bottom;
    }

    @Override
    public int hashCode() {
        return 31 * page + Float.floatToIntBits(pageRelativeBounds.left + pageRelativeBounds.top);
    }
}
