/*
 * Wraps a single Payload reference in a public field that callers may read or replace.
 */
package unnamed;

public class HolderBox {
    public Payload value;

    public HolderBox(Payload payload) {
        this.value = payload;
    }
}
