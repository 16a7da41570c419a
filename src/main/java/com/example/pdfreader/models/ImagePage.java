/*
 * Plain holder pairing a page number with the URI of that page's image, with no persistence and no
 * validation of either value.
 */
package com.example.pdfreader.models;

import android.net.Uri;

public class ImagePage {
    private int pageNumber; // 当前页面的页码
    private Uri imageUri; // 当前页面对应的图片 URI

    public ImagePage(int pageNumber, Uri imageUri) {
        this.pageNumber = pageNumber;
        this.imageUri = imageUri;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
