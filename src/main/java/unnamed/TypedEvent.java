/*
 * An event whose kind selects the callback it invokes on a DocumentListener: 1 for closed, 2 for
 * changed, 3 for opened.
 */
package unnamed;

public class TypedEvent extends ListenerEvent {

    private static final long serialVersionUID = -1855480171284792957L;

    public int kind;

    public TypedEvent(Object source, int kind) {
        super(source);
        this.kind = kind;
    }

    @Override
    public void dispatch(Object listener){
        // Any other kind invokes nothing. Kinds 1 to 3 fail with a cast error if the listener is
        // not a DocumentListener.
        if (kind == 1){
            ((DocumentListener)listener).onClosed(this);
        } else if (kind == 2){
            ((DocumentListener)listener).onChanged(this);
        } else if (kind == 3){
            ((DocumentListener)listener).onOpened(this);
        }
    }
}
