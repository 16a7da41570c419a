package unnamed;

import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import java.io.IOException;

/**
 * A standard PDF font; widths come from pdfbox-android's metrics of the matching base-14 font
 * (Times and Courier by name, Helvetica otherwise), in text space scaled by the font size.
 */
public class FontFace {

    public String name;
    public String encoding;
    public boolean embedded;
    public PDType1Font font;

    public static FontFace create(String name, String encoding, boolean embedded) {
        FontFace face = new FontFace();
        face.name = name;
        face.encoding = encoding;
        face.embedded = embedded;
        if (name.startsWith("Times")) {
            face.font = PDType1Font.TIMES_ROMAN;
        } else if (name.startsWith("Courier")) {
            face.font = PDType1Font.COURIER;
        } else {
            face.font = PDType1Font.HELVETICA;
        }
        return face;
    }

    public float getCharWidth(int c, float size) {
        try {
            return font.getWidth(c) / 1000f * size;
        } catch (IOException e) {
            throw new WrappedException7(e);
        }
    }

    public float getStringWidth(String text, float size) {
        try {
            return font.getStringWidth(text) / 1000f * size;
        } catch (IOException e) {
            throw new WrappedException7(e);
        }
    }
}
