/*
 * LitePal-persisted bookmark linking a file path and title to a page number.
 */
package com.example.pdfreader.models;

import org.litepal.crud.LitePalSupport;

public class  BookmarkData extends LitePalSupport {
    private String path;
    private String title;
    /**
     * This field is read and written through getPageNumber and setPageNumber.
     */
    private int number;

    public BookmarkData(String path,String title,int number){
        this.number=number;
        this.path=path;
        this.title=title;
    }

    /**
     * Leaves every field at its default: null path and title, and page 0.
     */
    public BookmarkData(){

    }

    public int getPageNumber() {
        return number;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public void setPageNumber(int number) {
        this.number = number;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
