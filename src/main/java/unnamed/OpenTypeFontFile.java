package unnamed;

/**
 * A font read by the OpenType parser: TrueType or CFF outlines.
 */
public class OpenTypeFontFile extends TrueTypeFont {
    public OpenTypeFontFile(FontDataReader reader) {
        super(reader);
    }
}
