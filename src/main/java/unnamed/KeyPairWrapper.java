/*
 * Passes key generation parameters and key pair information unchanged to NodeChannel.
 */
package unnamed;

public class KeyPairWrapper extends NodeChannel {

    public KeyPairWrapper(KeyGenParams params, KeyPairInfo keyPairInfo) {
        super(params, keyPairInfo);
    }

}
