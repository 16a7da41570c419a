/*
 * Signals a parse failure, passing its message unchanged to MessageException2.
 */
package unnamed;

public class ParseException2 extends MessageException2
{
    public ParseException2(String message)
    {
        super(message);
    }
}
