/*
 * Contract for objects that can report a text description of themselves.
 */
package unnamed;

public interface Described {
    String getDescription();
}
