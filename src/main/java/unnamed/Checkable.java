/*
 * Declares a single test that reports pass or fail as a boolean.
 */
package unnamed;

public interface Checkable {
   boolean check();
}
