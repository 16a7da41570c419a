/*
 * Concrete Service implementation that declares no members of its own.
 */
package unnamed;

public class DefaultHolder implements Service {
}
