/*
 * Final Expression subclass with no members, inheriting everything from Expression.
 */
package unnamed;

public final class DefaultMatcher extends Expression {
}
