/*
 * Bookmark record stored through LitePal: LitePalSupport supplies the database storage. This class
 * only holds a document path, a bookmark string and a page number, which the constructor sets
 * together and the setters change one at a time.
 */
package com.example.pdfreader.ui1.eidt.model;

import org.litepal.crud.LitePalSupport;

public class BookMarks  extends LitePalSupport{
    public String path ;
    public String marks ;
    public int pager ;

    public BookMarks(String path, String marks, int pager) {
        this.path = path;
        this.marks = marks;
        this.pager = pager;
    }

    public String getMarks() {
        return marks;
    }

    public int getPager() {
        return pager;
    }

    public String getPath() {
        return path;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
