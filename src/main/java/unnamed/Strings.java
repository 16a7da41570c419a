/*
 * Turns a jsoup selector string into a Condition2. The condition checks an element against a root
 * by passing the jsoup elements that the two ClassNodes wrap.
 */
package unnamed;

import org.jsoup.select.Evaluator;
import org.jsoup.select.QueryParser;

/** Conditions from CSS-style selector strings, parsed by jsoup. */
public final class Strings {

    public static Condition2 parseCondition(String query) {
        // The query is parsed once, so a bad query fails here instead of at match time, and every
        // matches call reuses the same evaluator.
        final Evaluator evaluator = QueryParser.parse(query);
        return new Condition2() {
            @Override
            public boolean matches(ClassNode root, ClassNode element) {
                return evaluator.matches(root.element, element.element);
            }

            @Override
            public String toString() {
                return evaluator.toString();
            }
        };
    }
}
