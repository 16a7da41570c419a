/*
 * Maps a host string to the Transformer2 an implementation holds for it.
 */
package unnamed;

public interface Lookup {
    public Transformer2 get(String host);
}
