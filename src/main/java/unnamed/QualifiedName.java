/*
 * Holds the four parts of an XML name (prefix, local name, raw name and namespace URI) plus an
 * optional character array. Instances are mutable and reused: clear empties the string parts, and
 * set and copyFrom fill them. Equality uses object identity of the strings. It compares by
 * namespace and local name when the other name has a URI, and by raw name when neither has one.
 */
package unnamed;

public class QualifiedName implements Cloneable {
    public String localName;
    public String namespaceUri;
    public String prefix;
    public String rawName;
    /**
     * Neither clear nor set touches this; only copyFrom and the constructors assign it.
     */
    public char[] characters = null;

    public QualifiedName() {
        clear();
    }

    public void clear() {
        this.prefix = null;
        this.localName = null;
        this.rawName = null;
        this.namespaceUri = null;
    }

    public void copyFrom(QualifiedName qualifiedName) {
        this.prefix = qualifiedName.prefix;
        this.localName = qualifiedName.localName;
        this.rawName = qualifiedName.rawName;
        this.namespaceUri = qualifiedName.namespaceUri;
        // The array reference is shared, not copied, so a change made through either name shows in
        // both.
        this.characters = qualifiedName.characters;
    }

    public void set(String str, String str2, String str3, String str4) {
        this.prefix = str;
        this.localName = str2;
        this.rawName = str3;
        this.namespaceUri = str4;
    }

    @Override
    public Object clone() {
        // Builds the copy through the copy constructor instead of Object.clone, so the copy shares
        // the characters array.
        return new QualifiedName(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof QualifiedName) {
            QualifiedName qualifiedName = (QualifiedName) obj;
            String str = qualifiedName.namespaceUri;
            if (str != null) {
                // Strings are compared with ==, so equal text held in distinct String objects does
                // not match.
                return (this.namespaceUri == str && this.localName == qualifiedName.localName) ? true : false;
            } else if (this.namespaceUri == null && this.rawName == qualifiedName.rawName) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.namespaceUri;
        if (str != null) {
            // Uses content hashes, which agrees with equals because identical references always
            // have equal hashes.
            return this.localName.hashCode() + str.hashCode();
        }
        return this.rawName != null ? this.rawName.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Tracks whether a part has been written, so a comma goes before every later part. For
        // example, prefix null, local part "a" and raw name "a" give localpart="a",rawname="a".
        boolean z;
        StringBuffer stringBuffer = new StringBuffer();
        String str = this.prefix;
        if (str != null) {
            StringBuffer stringBuffer2 = new StringBuffer("prefix=\"");
            stringBuffer2.append(this.prefix);
            stringBuffer2.append('\"');
            stringBuffer.append(stringBuffer2.toString());
            z = true;
        } else {
            z = false;
        }
        if (this.localName != null) {
            if (z) {
                stringBuffer.append(',');
            }
            StringBuffer stringBuffer3 = new StringBuffer("localpart=\"");
            stringBuffer3.append(this.localName);
            stringBuffer3.append('\"');
            stringBuffer.append(stringBuffer3.toString());
            z = true;
        }
        if (this.rawName != null) {
            if (z) {
                stringBuffer.append(',');
            }
            StringBuffer stringBuffer4 = new StringBuffer("rawname=\"");
            stringBuffer4.append(this.rawName);
            stringBuffer4.append('\"');
            stringBuffer.append(stringBuffer4.toString());
            z = true;
        }
        if (this.namespaceUri != null) {
            if (z) {
                stringBuffer.append(',');
            }
            StringBuffer stringBuffer5 = new StringBuffer("uri=\"");
            stringBuffer5.append(this.namespaceUri);
            stringBuffer5.append('\"');
            stringBuffer.append(stringBuffer5.toString());
        }
        return stringBuffer.toString();
    }

    public QualifiedName(QualifiedName qualifiedName) {
        this.characters = null;
        copyFrom(qualifiedName);
    }

    public QualifiedName(String str, String str2, String str3, String str4) {
        this.characters = null;
        set(str, str2, str3, str4);
    }
}
