/*
 * A checked exception that only carries a message string.
 */
package unnamed;

public class KeyFormatException extends Exception {
    public KeyFormatException(String str) {
        super(str);
    }
}
