/*
 * Base for Value types that carry a key, name, description and int kind, all fixed at
 * construction. toString returns only the key.
 */
package unnamed;

/** A Value with a key, name, description and kind. */
public abstract class Instruction extends Value {
    public final String key;
    public final String name;
    public final String description;
    public final int kind;

    public Instruction(String key, String name, String description, int kind) {
        this.key = key;
        this.name = name;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return key;
    }
}
