/*
 * Defines one method that turns a CellRef into a String.
 */
package unnamed;

public interface TextFormatter {
    String format(CellRef element);
}
