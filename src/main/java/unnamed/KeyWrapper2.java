/*
 * Contract for wrapping with a supplied secret key and JCA provider, reporting the algorithm
 * identifier used.
 */
package unnamed;

import java.security.Provider;

import javax.crypto.SecretKey;

public interface KeyWrapper2 {

	public AlgorithmIdentifier3 getAlgorithm();

	public StreamSource3 wrap(final SecretKey wrappingKey, final Provider encProvider) throws WrappedException4;
}
