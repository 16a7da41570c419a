/*
 * Mutable holder wrapping a single HeldValue reference.
 */
package unnamed;

public class ValueHolder2
{
    public HeldValue value;

    public ValueHolder2(HeldValue value)
    {
        this.value = value;
    }
}
