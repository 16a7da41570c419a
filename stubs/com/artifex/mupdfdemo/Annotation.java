/*
 * Stand-in for MuPDF's Annotation (com.artifex.mupdfdemo; native MuPDF can't run here): an
 * annotation's box on its page (points from the top-left of the crop box) and its kind.
 */
package com.artifex.mupdfdemo;

import android.graphics.RectF;

public class Annotation extends RectF {

    /** The kinds the editor makes: their PDF subtype and colour (RGB 0..1). */
    public enum Type {
        HIGHLIGHT("Highlight", 1f, 1f, 0f), UNDERLINE("Underline", 0f, 0f, 1f),
        STRIKEOUT("StrikeOut", 1f, 0f, 0f), INK("Ink", 1f, 0f, 0f), UNKNOWN("", 0f, 0f, 0f);

        final String subtype;
        final float[] color;

        Type(String subtype, float r, float g, float b) {
            this.subtype = subtype;
            this.color = new float[]{r, g, b};
        }
    }

    public final Type type;

    public Annotation(float left, float top, float right, float bottom, Type type) {
        super(left, top, right, bottom);
        this.type = type;
    }
}
