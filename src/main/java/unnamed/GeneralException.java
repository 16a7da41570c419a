/*
 * Checked exception that carries only a message, with no cause.
 */
package unnamed;

public class GeneralException extends Exception{

    public GeneralException(String message) {
        super(message);
    }
}
