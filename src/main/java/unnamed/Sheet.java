package unnamed;

/**
 * The sheet (slide, layout or master) a shape lies on: its theme, colour mapping and resources.
 */
public interface Sheet {
    BaseResource getResources();

    ColorMapping getColorMapping();

    Theme getTheme();
}
