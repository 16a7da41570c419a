package unnamed;

/**
 * The style table a rich text string takes the fonts of its runs from.
 */
public interface ValueCallback {
}
