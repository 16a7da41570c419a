/*
 * Single-method interface; implementers decide what release does, and nothing here limits when or
 * how often it is called.
 */
package unnamed;

public interface Releasable {
    void release();
}
