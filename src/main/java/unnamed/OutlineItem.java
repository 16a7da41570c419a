/*
 * Describes one outline entry in a tree. It has a title, open and hidden flags, a parent link and
 * a list of kids, along with an object reference. The entry itself acts as its PDF object.
 */
package unnamed;

import java.util.ArrayList;

public class OutlineItem extends MapAttribute implements PdfObjectHolder {

    public String title;

    public boolean opened;

    public boolean hidden;

    public OutlineItem parent;

    public ArrayList kids;


    public ObjectReference ref;

    @Override
    public ObjectReference getRef() {
        return ref;
    }

    public boolean isOpened() {
        return opened;
    }

    public OutlineItem getParent() {
        return parent;
    }

    public ArrayList getKids() {
        return kids;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public Attribute2 getPdfObject() {
        // Returns itself, since this class is already a map attribute.
        return this;
    }
}
