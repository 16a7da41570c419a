/*
 * LitePal-backed record describing one file: its absolute path, last-modified time, length,
 * display name and the path of its thumbnail. Values come from the single constructor or from the
 * setters. The Long fields are boxed and may hold null, so callers that unbox them must check
 * first.
 */
package com.example.pdfreader.models;

import org.litepal.crud.LitePalSupport;

public class FolderData extends LitePalSupport {
    private String absolutePath;
    private Long lastModified;
    private Long length;
    private String name;
    private String thumbnailPath;
    /**
     * The last argument is stored as thumbnailPath. None of the arguments is checked, so any of
     * them may be null.
     */
    public FolderData(String absolutePath,Long lastModified,Long length,String name,String tmbpth) {
        this.absolutePath = absolutePath;
        this.lastModified = lastModified;
        this.length = length;
        this.name = name;
        this.thumbnailPath = tmbpth;
    }

    public String getAbsolutePath() {
        return absolutePath;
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

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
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

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }
}
