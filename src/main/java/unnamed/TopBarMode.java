package unnamed;

/**
 * The editor's states: plain viewing, search, annotating, an annotation picked for deletion, the
 * more menu, and a tool waiting for its input.
 */
public enum TopBarMode {
    Main, Search, Annot, Delete, More, Accept
}
