package unnamed;

/**
 * The resources dictionary of a piece of page content, started from the writer's shared ones.
 */
public class PageResources {

    public MapAttribute attribute = new MapAttribute();

    public void setSource(MapAttribute source) {
        if (source != null) {
            attribute.putAll(source);
        }
    }

    public Attribute2 getAttribute() {
        return attribute;
    }
}
