package unnamed;

/**
 * An icon attached to a template.
 */
public class Icon {
}
