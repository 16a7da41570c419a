package unnamed;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Parameters handed to a cipher's init.
 */
public interface ParameterSet extends CipherParameters {
}
