package unnamed;

/** An operand token that may change, so a formula that is reused gets its own copy. */
public abstract class WrapperInstruction extends Token {
    /** A copy of this token. */
    public abstract Token unwrap();
}
