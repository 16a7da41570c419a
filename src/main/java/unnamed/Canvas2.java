package unnamed;

/** The target a Renderer draws onto. */
public interface Canvas2 {
}
