/*
 * In-memory page entry holding a page number, a thumbnail URI and an optional name. It also
 * carries deleted, edited, new and exit flags, plus title, path and number fields that only the
 * setters fill. Every flag starts false, and number starts at 0.
 */
package com.example.pdfreader.models;

import android.net.Uri;

public class PDFPage {
    private boolean isDel;
    private boolean  isEdit;

    /**
     * Unlike the other flags, this one uses getIsExit and setIsExit as its accessors.
     */
    private boolean isExit;

    public boolean getIsExit() {
        return isExit;
    }

    public void setIsExit(boolean exit) {
        isExit = exit;
    }

    private boolean isNew;
    private int pageNumber; // 当前页面的页码
    private Uri thumbnailUri; // 当前页面缩略图的 URI
    /**
     * title and path have no constructor arguments and stay null until their setters are called.
     */
    private String title;
    private String path;

    private String name;
    /**
     * This field is separate from pageNumber, and setting one never changes the other.
     */
    private int number;
    public PDFPage(int pageNumber, Uri thumbnailUri) {
        this.pageNumber = pageNumber;
        this.thumbnailUri = thumbnailUri;
    }

    public boolean isDel() {
        return isDel;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getPath() {
        return path;
    }

    public Uri getThumbnailUri() {
        return thumbnailUri;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumbnailUri(Uri thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The only way besides setName to fill name. The two-argument constructor leaves it null.
     */
    public PDFPage(int pageNumber, Uri thumbnailUri, String name) {
        this.pageNumber = pageNumber;
        this.thumbnailUri = thumbnailUri;
        this.name = name;
    }
}
