package unnamed;

import javax.xml.namespace.QName;

/**
 * An entity that has a qualified XML name.
 */
public interface QualifiedNamed extends QNameHolder {

    /**
     * Returns the qualified XML name as a javax QName.
     */
    public QName getName();
}
