package unnamed;

/** A containing message type. */
public interface Node2 {
    boolean isDirectory();

    int getPreviousIndex();

    int getNextIndex();

    /**
     * -1 marks an unused link between entries.
     */
    static boolean isValidIndex(int index) {
        return index != -1;
    }
}
