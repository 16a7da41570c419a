/*
 * An empty Expression subclass that adds no members of its own.
 */
package unnamed;

public class BaseSubclass extends Expression {
}
