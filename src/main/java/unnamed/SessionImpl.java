/*
 * A leaf session whose id comes from its handler. Its constructor calls prepare on the config
 * after the base constructor has run, and getSettings returns null.
 */
package unnamed;

public class SessionImpl extends BaseSession implements IdentifiedItem {
    public SessionImpl(SessionConfig d, SessionListener p) {
        super(d, p);
        d.prepare();
    }

    @Override
    public int getId() {
        return this.getHandler().getId();
    }

    public SessionSettings getSettings() {
        return null;
    }

    @Override
    public boolean isLeaf() {
        return true;
    }
}
