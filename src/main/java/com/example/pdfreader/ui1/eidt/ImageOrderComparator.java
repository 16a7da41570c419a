/*
 * Orders ImageItems by getDateAdded, larger value first, for the merged all-folders list built in
 * SelectImagesActivity.
 */
package com.example.pdfreader.ui1.eidt;

import java.util.Comparator;

import unnamed.ImageItem;

// Sorts images newest first
public class ImageOrderComparator implements Comparator<ImageItem> {
    public final SelectImagesActivity activity;

    public ImageOrderComparator(SelectImagesActivity selectImagesActivity) {
        this.activity = selectImagesActivity;
    }

    @Override
    public int compare(ImageItem imageItem, ImageItem imageItem2) {
        if (imageItem.getDateAdded() == imageItem2.getDateAdded()) {
            return 0;
        }
        // E.g. dates 200 and 100 give -1, so the 200 item comes first; equal dates give 0.
        return imageItem.getDateAdded() > imageItem2.getDateAdded() ? -1 : 1;
    }
}
