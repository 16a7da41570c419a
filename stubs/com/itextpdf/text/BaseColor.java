/*
 * Stand-in for iText 5's BaseColor (com.itextpdf.text; AGPL, not used here): an RGB colour, as the
 * editor and the watermark dialog pass it on.
 */
package com.itextpdf.text;

public class BaseColor {
    private final int red, green, blue;

    public BaseColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }
}
