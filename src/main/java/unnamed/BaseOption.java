/*
 * Holds one fixed flag telling whether these key parameters belong to a private or a public key.
 */
package unnamed;

/**
 * Key parameters, public or private.
 */
public class BaseOption implements ParameterSet {
    public final boolean privateKey;

    public BaseOption(boolean privateKey) {
        this.privateKey = privateKey;
    }

    public boolean isPrivate() {
        return privateKey;
    }
}
