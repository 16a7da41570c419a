/*
 * Holds four private strings, STATUS, fileName, index and url, each with a getter and setter. With
 * no declared constructor, only the implicit no-argument one exists, and each field stays null
 * until its setter is called.
 */
package com.example.pdfreader.http.model.upfiles;

public class UpDocMode {
    private   String STATUS;
    private   String fileName;
    private   String index;
    private   String url;

    public String getFileName() {
        return fileName;
    }

    public String getIndex() {
        return index;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
