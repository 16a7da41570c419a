/*
 * Keeps an undo history of bitmaps in a list, with currentIndex pointing at the step being shown.
 * addBitmap first drops the entry at index 1 if the stored pixel bytes exceed the budget. Then, if
 * redoPending is set, it recycles and discards every entry after currentIndex. Finally it appends
 * the new bitmap and points currentIndex at it. Both size limits remove index 1, so the first
 * entry stays until clear, which recycles everything and resets the index to -1.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class BitmapHistoryCache {

    public int maxBytes;
    public List<Bitmap> bitmaps = null;
    public int currentIndex;
    public boolean redoPending = false;

    public BitmapHistoryCache() {
        bitmaps = new ArrayList<>();
        currentIndex = -1;
        // The budget is a third of the heap limit, so a maxMemory of 300,000,000 bytes gives
        // 100,000,000.
        maxBytes = (int) Runtime.getRuntime().maxMemory();
        maxBytes = maxBytes / 3;
    }

    public void addBitmap(Bitmap bitmap_) {

        if (bitmaps == null) {
            return;
        }

        try {
            // This check runs before the new bitmap is added, so it counts only the existing
            // entries and frees at most one entry per call.
            if (!isWithinMemoryBudget()) {
                if (bitmaps.size() > 1) {
                    bitmaps.get(1).recycle();
                    bitmaps.remove(1);
                }
            }

            // if we are doing a different editing after an "undo"
            if (currentIndex != -1 && redoPending == true) {
                // remove all images after current editing
                for (int i = currentIndex + 1; i < bitmaps.size(); i++) {
                    bitmaps.get(i).recycle();
                }
                // throw the remaining histories
                bitmaps = bitmaps.subList(0, currentIndex + 1);

                redoPending = false;
            }

            // The new entry is created only after the redo branch has been cut off, so it lands
            // last and currentIndex points at it.
            Bitmap bitmapObj = Bitmap.createBitmap(bitmap_, 0, 0, bitmap_.getWidth(), bitmap_.getHeight(), null, true);

            bitmaps.add(bitmapObj);
            currentIndex = bitmaps.size() - 1;

            int maxBitmapsSize = 12;
            // Caps the history at 12 entries, so the 13th add removes index 1.
            if (bitmaps.size() > maxBitmapsSize) {
                bitmaps.get(1).recycle();
                bitmaps.remove(1);
            }
        } catch (Exception | OutOfMemoryError e) {
        }
    }


    public final boolean isWithinMemoryBudget() {
        int totalByte = 0;
        for (Bitmap b : bitmaps) {
            // For example, 4000 row bytes times 1000 rows adds 4,000,000 to the total.
            totalByte += b.getRowBytes() * b.getHeight();
        }
        return totalByte <= maxBytes;
    }

    public void clear() {
        if (bitmaps != null) {
            for (Bitmap bitmap : bitmaps) {
                bitmap.recycle();
            }
            bitmaps.clear();
        }

        currentIndex = -1;
    }
}
