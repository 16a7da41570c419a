package unnamed;

import java.security.SecureRandom;

public class SecureRandomWrapper implements RandomSource {
    public RandomSource delegate;
    public SecureRandom random;

    public RandomSource getDelegate() {
        return this.delegate;
    }

    public SecureRandom getRandom() {
        return this.random;
    }
}
