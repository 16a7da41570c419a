package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The recipients' information of one enveloped message, in the order the message lists them.
 */
public class ExtensionReport {
    public final List<ExtensionResult> results;

    public ExtensionReport(List<ExtensionResult> results) {
        this.results = new ArrayList<ExtensionResult>(results);
    }
}
