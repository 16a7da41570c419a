package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A text of a slide made of runs. Its runs get their style groups when one of them first needs
 * them.
 */
public class Document {
    public final List<TextRun> runs = new ArrayList<>();

    /**
     * Gives every run that has no style groups yet a new, empty pair.
     */
    public void ensureStarted() {
        for (TextRun run : runs) {
            if (run.props == null && run.fallbackProps == null) {
                run.supplyTextProps(new TextProps(), new TextProps(), false, false);
            }
        }
    }
}
