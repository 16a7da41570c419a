/*
 * Holds one menu entry: a title, a left drawable, an optional right drawable and an integer ids.
 * The two-argument constructor leaves ids at 0 and drawableright null, and the four-argument one
 * sets all fields. Every field has a getter and setter; drawable, drawableright and ids are also
 * public.
 */
package com.example.pdfreader.dialog;

import android.graphics.drawable.Drawable;

public class MenuModel {

    private String title;
    public Drawable drawable;

    /**
     * Stays null unless the four-argument constructor or setDrawableright sets it.
     */
    public Drawable drawableright;

    public int ids;

    public MenuModel(String title, Drawable drawable){
        this.title=title;
        this.drawable= drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public Drawable getDrawableright() {
        return drawableright;
    }

    public int getIds() {
        return ids;
    }

    public String getTitle() {
        return title;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable= drawable;
    }

    public void setDrawableright(Drawable drawableright) {
        this.drawableright= drawableright;
    }

    public void setIds(int ids) {
        this.ids= ids;
    }

    public void setTitle(String title) {
        this.title=title;
    }

    public MenuModel(int ids, String title, Drawable drawable){
        this.title=title;
        this.drawable= drawable;
        this.ids=ids;
    }

    public MenuModel(int ids, String title, Drawable drawable,Drawable ce){
        this.title=title;
        this.drawable= drawable;
        this.drawableright= ce;
        this.ids=ids;
    }

}
