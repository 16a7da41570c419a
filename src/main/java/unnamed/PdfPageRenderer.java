package unnamed;

/**
 * The slide show a text run belongs to, which keeps the table of font names.
 */
public class PdfPageRenderer {
    public StringTable fontMap;

    public StringTable getFontMap() {
        return fontMap;
    }
}
