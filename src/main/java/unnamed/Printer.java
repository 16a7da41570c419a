package unnamed;

/** How nodes are written out as HTML. */
public final class Printer {

    public static class OutputSettings {
        public boolean prettyPrint = true;
        public int indentAmount = 1;

        public boolean isPrettyPrint() {
            return prettyPrint;
        }
    }
}
