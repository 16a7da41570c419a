package unnamed;

/**
 * What the editor does with the input it is waiting for.
 */
public enum AcceptMode {
    Highlight, Underline, StrikeOut, Ink, CopyText
}
