package unnamed;

import java.math.BigInteger;

/** A scaled integer value. */
public interface NumericValue {
    int getScale();

    BigInteger getValue();
}
