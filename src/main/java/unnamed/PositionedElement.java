package unnamed;

/**
 * An element with its own position.
 */
public interface PositionedElement {

    float getX();

    void setX(float x);

    void setY(float y);
}
