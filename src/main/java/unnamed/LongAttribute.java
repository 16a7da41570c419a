/*
 * Attribute whose value is a mutable long field, returned as is.
 */
package unnamed;

public final class LongAttribute extends Attribute {
    public long value;

    @Override
    public long getValue() {
        return value;
    }
}
