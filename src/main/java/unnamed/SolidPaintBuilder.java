package unnamed;

/**
 * The paint of a solid fill: the colour it names.
 */
public class SolidPaintBuilder {
    public final SolidFill fill;
    public final ColorMapping colorMapping;
    public final PaintContext placeholder;

    public SolidPaintBuilder(SolidFill fill, ColorMapping colorMapping, PaintContext placeholder) {
        this.fill = fill;
        this.colorMapping = colorMapping;
        this.placeholder = placeholder;
    }

    public FillPaint build() {
        return new ColorResolver(fill, null, placeholder).resolve();
    }
}
