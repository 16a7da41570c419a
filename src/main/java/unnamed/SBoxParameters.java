package unnamed;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.ParametersWithSBox;

/**
 * Cipher parameters with an S-box, as Bouncy Castle's ParametersWithSBox.
 */
public class SBoxParameters extends ParametersWithSBox implements ParameterSet {
    public SBoxParameters(CipherParameters parameters, byte[] sBox) {
        super(parameters, sBox);
    }
}
