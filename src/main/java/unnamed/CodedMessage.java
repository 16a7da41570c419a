/*
 * Holds an integer code with its message text; toString renders them as code, colon, space,
 * message.
 */
package unnamed;

/**
 * A numeric code paired with a message.
 */
public class CodedMessage
{

    public int code;

    public String message;

    public CodedMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }

    /**
     * The message is formatted once here, so a pattern that does not match its arguments fails at
     * construction.
     */
    public CodedMessage(int code, String format, Object... args) {
        this.message = String.format(format, args);
        this.code = code;
    }
}
