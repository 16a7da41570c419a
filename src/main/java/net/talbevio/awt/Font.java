package net.talbevio.awt;

import android.graphics.Typeface;

public class Font {
    Typeface typeFace;
    int size;
    private String name;

    public Font(String typefaceString, int style, int size) {
        // The style must be one of the Typeface style constants, such as NORMAL or BOLD.
        typeFace = Typeface.create(typefaceString, style);
        this.name = typefaceString;
        this.size = size;
    }

    public String getName() {
        // This is the family name passed in, or the Typeface's toString() text when none was given.
        return name != null ? name : typeFace.toString();
    }

    public int getSize() {
        return size;
    }

    public int getStyle() {
        return typeFace.getStyle();
    }

    public Typeface getTypeFace() {
        return typeFace;
    }

    public Font() {
        this.typeFace = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        this.size = 8;
    }
}
