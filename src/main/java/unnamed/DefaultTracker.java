/*
 * Declares a subclass of Expression that adds no members of its own.
 */
package unnamed;

public class DefaultTracker extends Expression {
}
