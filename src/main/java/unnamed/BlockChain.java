package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * Each block index leads to the next through blockCountFor, until -2 ends the chain.
 */
public class BlockChain implements Iterable<ByteBuffer> {
  public int           firstBlock;
  public BlockSource chain;

  /**
   * Creates a block chain, which starts with the given offset
   */
  public BlockChain(BlockSource source, int startBlock) {
    chain = source;
    firstBlock = startBlock;
  }

  /**
   * Returns an iterator which reads successive blocks of this chain
   *  from the BlockSource.
   */
  public Iterator<ByteBuffer> createIterator() {
    // -2 marks the end of the chain
    if(firstBlock == -2) {
      // A chain whose first block is still -2 has nothing to read.
      throw new IllegalStateException("Can't read from a new stream before it has been written to");
    }
    return new ChainIterator(firstBlock);
  }

  /**
   * Returns an iterator which reads successive blocks of this chain
   *  from the BlockSource.
   */
  @Override
  public Iterator<ByteBuffer> iterator() {
    return createIterator();
  }

  public class ChainIterator implements Iterator<ByteBuffer> {
    public BlockSource.ClaimTracker reader;
    public int nextBlock;

    public ChainIterator(int startBlock) {
      nextBlock = startBlock;
      try {
        // Each iterator gets its own tracker. IOException is rethrown unchecked because Iterator
        // methods can't declare it.
        reader = chain.newClaimTracker();
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    @Override
    public boolean hasNext() {
      return (nextBlock != -2);
    }

    // Returns a buffer for the next block
    @Override
    public ByteBuffer next() {
      if(nextBlock == -2) {
        throw new IndexOutOfBoundsException("Can't read past the end of the stream");
      }
      try {
        // Claim each block before reading it, so the tracker sees every index visited.
        reader.claim(nextBlock);

        ByteBuffer block = chain.getBlock(nextBlock);
        // Advance before returning so hasNext reports on the following block.
        nextBlock = chain.blockCountFor(nextBlock);

        return block;
      } catch(IOException e) {
        throw new RuntimeException(e);
      }
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException();
    }
  }
}
