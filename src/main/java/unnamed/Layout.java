package unnamed;

/**
 * What laying a text container out gives back.
 */
public interface Layout {
}
