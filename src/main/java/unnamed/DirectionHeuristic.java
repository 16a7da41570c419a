package unnamed;

/** Decides whether a range of text is right-to-left. */
public interface DirectionHeuristic {
    boolean isRtl(CharSequence text, int start, int count);
}
