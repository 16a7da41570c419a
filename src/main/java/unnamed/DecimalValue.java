/*
 * Abstract view of a decimal as an unscaled integer with a scale.
 */
package unnamed;

import java.math.BigInteger;

public abstract interface DecimalValue
{
    public abstract int getScale();

    public abstract BigInteger getUnscaledValue();
}
