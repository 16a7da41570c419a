package unnamed;

/** A named node with a key; appendTo writes the key. */
public class BaseNode {
    public final String name;
    public final ValueNode key;

    public BaseNode(String name, ValueNode key) {
        this.name = name;
        this.key = key;
    }

    public void appendTo(StringBuffer buffer) {
        buffer.append(key.getText());
    }
}
