/*
 * Row model for a multi-type list. getItemType returns the public type field, and ONE (1) and TWO
 * (0) are its named values. It also carries file metadata such as path, name, size, dates and
 * URIs, along with the selected, starred, private, lock and signlock flags. No value is validated.
 */
package com.example.pdfreader.models;

import android.net.Uri;

import com.chad.library.adapter.base.entity.MultiItemEntity;

// DataType类
public class PdfDataType implements MultiItemEntity {
    private int index;
    private String absolutePath;
    private String thumbBitmap;
    private Uri pdfUri;
    private Uri thumbUri;
    public static final int   ONE  = 1;
    /**
     * TWO equals the default value of type. An item whose type is never set therefore reports TWO
     * from getItemType.
     */
    public static final int   TWO  = 0;
    private String name;
    private Long lastModified;
    /**
     * Public, so it can be changed directly as well as through setType. getItemType is its only
     * getter.
     */
    public int type;

    private String createdAt;

    private boolean lock;

    /**
     * The explicit false is the same as the default, so this flag starts cleared like the others.
     */
    private boolean signlock = false;

    public int getNumItems() {
        return numItems;
    }

    public void setNumItems(int numItems) {
        this.numItems = numItems;
    }

    /**
     * Defaults to 0. It is set only through setNumItems and is not derived from any other field.
     */
    private int numItems;

    public boolean isSignlock() {
        return signlock;
    }

    public void setSignlock(boolean signlock) {
        this.signlock = signlock;

    }

    /**
     * Boxed, so it stays null unless a constructor or setLength assigns it.
     */
    private Long length;
    private boolean isDirectory;

    private boolean isSelect;
    private boolean isStarred;

    private boolean isPrivate;

    /**
     * Leaves every field at its default. type is 0, which is TWO, and the Long fields and URIs are
     * null.
     */
    public PdfDataType() { }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Sets only name, length and createdAt. createdAt is kept as given, with no parsing or format
     * check.
     */
    public PdfDataType(String name, Long length, String createdAt) {
        this.name = name;
        this.length = length;
        this.createdAt = createdAt;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public int getItemType() {
        return this.type;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public Long getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public Uri getPdfUri() {
        return pdfUri;
    }

    public String getThumbBitmap() {
        return thumbBitmap;
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public boolean isStarred() {
        return isStarred;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDirectory(boolean directory) {
        isDirectory = directory;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public void setLength(Long length) {
        this.length = length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPdfUri(Uri pdfUri) {
        this.pdfUri = pdfUri;
    }

    public void setStarred(boolean starred) {
        isStarred = starred;
    }

    public void setThumbBitmap(String thumbBitmap) {
        this.thumbBitmap = thumbBitmap;
    }

    public void setThumbUri(Uri thumbUri) {
        this.thumbUri = thumbUri;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }
    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }
}
