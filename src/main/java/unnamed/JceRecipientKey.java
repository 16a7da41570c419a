package unnamed;

import java.security.Key;

/**
 * A recovered content key as a JCA key, with the algorithm it is for.
 */
public class JceRecipientKey implements RecipientKey {
    public final AlgorithmIdentifier3 algorithm;
    public final Key key;

    public JceRecipientKey(AlgorithmIdentifier3 algorithm, Key key) {
        this.algorithm = algorithm;
        this.key = key;
    }
}
