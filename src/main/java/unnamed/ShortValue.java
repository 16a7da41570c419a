package unnamed;

/**
 * Holds a short value.
 */
public final class ShortValue extends NumberHolder
{
    public short value;

    /**
     * Widening keeps the sign; for example, -1 stays -1.
     */
    @Override
    public long longValue()
    {
        return value;
    }
}
