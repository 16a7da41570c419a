/*
 * Abstract IllegalArgumentException subclass that carries only a message, so code that throws it
 * needs no throws clause.
 */
package unnamed;

public abstract class InvalidConfigException extends IllegalArgumentException {

    public InvalidConfigException(String message) {
        super(message);

    }

    private static final long serialVersionUID = -8281969197282030046L;
}
