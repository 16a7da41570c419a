package unnamed;

/**
 * An outer shadow of a shape: its direction (60000ths of a degree), distance (EMU) and colour.
 */
public interface ShadowEffect extends XmlNode {
    boolean isSetDirection();

    int getDirection();

    boolean isSetDistance();

    long getDistance();

    PaintContext getColor();
}
