/*
 * LitePal-backed record with the same five fields as FolderData: absolute path, last-modified
 * time, length, name and thumbnail path. The single constructor fills all five, and the setters
 * replace them one at a time. The Long fields are boxed and may be null.
 */
package com.example.pdfreader.models;

import org.litepal.crud.LitePalSupport;

public class ThumbnailData extends LitePalSupport {
    private String absolutePath;
    private Long lastModified;
    private Long length;
    private String name;
    private String thumbnailPath;

    /**
     * The last argument is stored as thumbnailPath. No argument is checked, so null values are
     * stored as they are.
     */
    public ThumbnailData(String absolutePath,Long lastModified,Long length,String name,String tmbpth) {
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
