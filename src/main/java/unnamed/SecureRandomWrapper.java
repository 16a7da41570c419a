/*
 * Pairs a delegate parameter set with a SecureRandom source, both public fields exposed through
 * plain getters.
 */
package unnamed;

import java.security.SecureRandom;

public class SecureRandomWrapper implements ParameterSet {
    public ParameterSet delegate;
    public SecureRandom random;

    public ParameterSet getDelegate() {
        return this.delegate;
    }

    public SecureRandom getRandom() {
        return this.random;
    }
}
