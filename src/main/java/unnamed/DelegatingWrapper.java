/*
 * A Wrapper that only holds the TwoPartRecord given to its constructor.
 */
package unnamed;

public class DelegatingWrapper implements Wrapper {
    public TwoPartRecord delegate;

    public DelegatingWrapper(TwoPartRecord delegate) {
        this.delegate = delegate;
    }
}
