package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A Block of Data we can read
 */
public abstract class BlockSource {

    public abstract int getBlockSize();

    public abstract int blockCountFor(final int lengthInBytes);


    public abstract ByteBuffer getBlock(final int blockIndex) throws IOException;

    public abstract ClaimTracker newClaimTracker() throws IOException;

    /**
     * A strategy to ensure we do not get stuck in a loop. This will throw an
     * IllegalStateException if we request the same block again
     */
    public class ClaimTracker {

        public boolean[] claimed;

        public ClaimTracker(long sourceLength) {
            // One flag per block, rounded up; e.g. 1000 bytes with 512-byte blocks gives 2 flags.
            claimed = new boolean[(int) Math.ceil((double) sourceLength / (double) getBlockSize())];
        }

        public void claim(int blockIndex) {
            // Indices past the tracked range are ignored, not rejected; negative ones throw
            // ArrayIndexOutOfBoundsException.
            if (blockIndex >= claimed.length) {
                // Past the tracked blocks, ignore
                return;
            }

            // A second claim of the same block throws.
            if (claimed[blockIndex]) {
                throw new IllegalStateException("Potential loop detected - " +
                        "Block " + blockIndex + " was already claimed but was just " +
                        "requested again");
            }
            claimed[blockIndex] = true;
        }
    }
}
