/*
 * Two orientation constants with no fields or behaviour.
 */
package unnamed;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
