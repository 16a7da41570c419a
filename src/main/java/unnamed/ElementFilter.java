package unnamed;

/**
 * A destination of an outline entry. It is enabled once it knows its page: accepts takes the
 * first page reference offered.
 */
public class ElementFilter extends MapAttribute {

    public ObjectReference page;

    public boolean isEnabled() {
        return page != null;
    }

    public boolean accepts(ObjectReference ref) {
        if (page != null || ref == null) {
            return false;
        }
        page = ref;
        put(new PropertyKey("D"), new ValueArray(ref));
        return true;
    }
}
