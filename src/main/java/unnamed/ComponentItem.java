package unnamed;

/**
 * One path of a shape definition.
 */
public class ComponentItem {
}
