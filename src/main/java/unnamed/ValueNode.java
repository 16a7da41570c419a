package unnamed;

/** A value in a key/value node, quoted or not. */
public class ValueNode {
    public final String text;
    public final boolean quoted;

    public ValueNode(String text, boolean quoted) {
        this.text = text;
        this.quoted = quoted;
    }

    public String getText() {
        return text;
    }

    public boolean isQuoted() {
        return quoted;
    }
}
