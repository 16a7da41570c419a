package unnamed;

/**
 * A constant number operand; getType gives the operand's type code.
 */
public abstract class NumberValue {
    public abstract int getType();
}
