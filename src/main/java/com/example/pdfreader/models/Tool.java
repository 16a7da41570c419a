/*
 * Plain value object for a tool entry: an integer id, a title, a background color kept as a String
 * and an int drawable value. None of these is validated.
 */
package com.example.pdfreader.models;

public class Tool {
    private int toolId;
    private String  title;
    /**
     * Stored as a String with no parsing here. Whoever uses the color must convert it.
     */
    private String bgColor;
    private int  drawable;

    public Tool(int toolId, String title, String bgColor, int drawable) {
        this.toolId = toolId;
        this.title = title;
        this.bgColor = bgColor;
        this.drawable = drawable;
    }

    public String getBgColor() {
        return bgColor;
    }

    public int getDrawable() {
        return drawable;
    }

    /**
     * getId and setId read and write the field named toolId.
     */
    public int getId() {
        return toolId;
    }

    public String getTitle() {
        return title;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setId(int id) {
        this.toolId = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
