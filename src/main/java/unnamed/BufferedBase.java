/*
 * Adds a bufferSize field, starting at UNSET, and contributes no attribute names.
 */
package unnamed;

import java.util.HashSet;

public abstract class BufferedBase extends ConstraintBase {
    public int   bufferSize = UNSET;

    @Override
    public void addAttributeNames(HashSet<String> attributes) {

    }
}
