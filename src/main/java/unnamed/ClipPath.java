package unnamed;

/**
 * A brush: a fill style (0 solid, 1 none, 2 hatched) and a colour.
 */
public class ClipPath extends Command {

    public int style;
    public Color2 color = Color2.WHITE;

    public ClipPath() {
        commandCode = 2;
    }

    public int getStyle() {
        return style;
    }

    public Color2 getColor() {
        return color;
    }
}
