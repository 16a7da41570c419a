/*
 * Describes a span of a Document with inline and fallback TextProps groups, inline and reversed
 * flags, and a typeface. setFontName interns the name in the typeface's font map and stores the
 * resulting index as the "font.index" prop in the fallback group. A name given before any typeface
 * is held back and applied by setTypeface. supplyTextProps may fill the two groups only while both
 * are unset.
 */
package unnamed;

public final class TextRun {

    public AbstractLogger logger = LoggerFactory.getLogger(TextRun.class);

    /**
     * Associated document model instance.
     */
    public Document document;

    /**
     * Beginning index.
     */
    public int spanStart;

    /**
     * End index.
     */
    public int spanEnd;
    public TextProps props, fallbackProps;

    /**
     * Whether this span is inline.
     */
    public boolean inline;

    /**
     * Whether the span is reversed.
     */
    public boolean reversed;
    public PdfPageRenderer typeface;
    public String pendingFontName; // Kept until a typeface is set.

    public TextRun(Document doc, int start, int end) {
        this(doc, start, end, null, null, false, false);
    }

    public TextRun(Document doc, int start, int end, TextProps props, TextProps defaultProps, boolean inline, boolean reversed) {
        document = doc;
        spanStart = start;
        spanEnd = end;
        this.props = props;
        this.fallbackProps = defaultProps;
        this.inline = inline;
        this.reversed = reversed;
    }

    /**
     * Finds the named prop and falls back to getOrCreate when find returns null.
     */
    public final VersionedLabel resolveProp(TextProps props, String name) {
        VersionedLabel prop = props.find(name);
        if (prop == null) {
            prop = props.getOrCreate(name);
        }
        return prop;
    }

    public void setIntProp(String name, int value) {
        // When there is no fallback group, the document is asked to ensureStarted before the prop
        // is resolved.
        if (fallbackProps == null) {
            document.ensureStarted();
        }
        VersionedLabel prop = resolveProp(fallbackProps, name);
        prop.setFlags(value);
    }

    /**
     * Overrides font name to be used for rendering.
     */
    public void setFontName(String fontName) {
        if (typeface == null) {
            // We might get called before typeface is set.
            pendingFontName = fontName;
        } else {
            setIntProp("font.index",
                typeface.getFontMap().internString(fontName));
        }
    }

    public void setTypeface(PdfPageRenderer typeface) {
        this.typeface = typeface;
        // Replays the name saved by an earlier setFontName now that a typeface exists, then clears
        // it so the same name is not applied again.
        if (pendingFontName != null) {
            setFontName(pendingFontName);
            pendingFontName = null;
        }
    }

    /**
     * Sets both groups of text props at once.
     */
    public void supplyTextProps(TextProps inlineProps, TextProps inlineFallbacks, boolean inline, boolean reversed) {
        // Throws if either group is already set, whether by the seven-argument constructor or by
        // an earlier call. The three-argument constructor leaves both null, so one call is
        // allowed.
        if (props != null || fallbackProps != null) {
            throw new IllegalStateException("Can't call supplyTextProps if run already has some");
        }
        props = inlineProps;
        fallbackProps = inlineFallbacks;
        this.inline = inline;
        this.reversed = reversed;
    }
}
