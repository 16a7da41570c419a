/*
 * Stand-in for PdfiumAndroid (com.shockwave.pdfium; native code that can't run here): a scaled
 * page size in fractional units.
 */
package com.shockwave.pdfium.util;

public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
