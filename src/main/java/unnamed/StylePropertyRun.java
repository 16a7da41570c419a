package unnamed;

/**
 * One run of paragraph or character properties of a text style atom: how many characters it
 * covers.
 */
public class StylePropertyRun {
    public int characterCount;

    @Override
    public String toString() {
        return "  chars covered: " + characterCount + "\n";
    }
}
