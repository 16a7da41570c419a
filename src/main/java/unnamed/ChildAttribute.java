package unnamed;

/**
 * The form stream of a template as placed on one page.
 */
public class ChildAttribute extends Attribute3 {

    public Marker4 template;
    public int page;

    public ChildAttribute(Marker4 template, int page) {
        this.template = template;
        this.page = page;
        data = template.content.toByteArray();
        put(PropertyKey.TYPE, PropertyKey.XOBJECT);
        put(PropertyKey.SUBTYPE, PropertyKey.FORM);
        put(PropertyKey.BBOX, new RectValue(0, 0, template.getX(), template.getY()));
        put(PropertyKey.RESOURCES, template.getOutline());
    }
}
