package unnamed;

import java.util.HashMap;

/**
 * An annotation as the document describes it: an action type with its parameters, a title and
 * text, and the rectangle it covers.
 */
public class AnnotationSource {

    public int actionType;
    public HashMap parameters = new HashMap();
    public String title;
    public String contents;
    public float left;
    public float bottom;
    public float right;
    public float top;

    public int getActionType() {
        return actionType;
    }

    public HashMap getParameters() {
        return parameters;
    }

    public String getTitle() {
        return title;
    }

    public String getContents() {
        return contents;
    }

    public float getLeft() {
        return left;
    }

    public float getBottom() {
        return bottom;
    }

    public float getRight() {
        return right;
    }

    public float getTop() {
        return top;
    }
}
