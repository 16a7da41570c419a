/*
 * Declares six object identifier constants under one shared arc, in two groups of three that
 * differ in the next-to-last component and end in 2, 3 or 4.
 */
package unnamed;

public interface ObjectIdentifiers {
    /**
     * Interface fields are implicitly public static final, so each identifier is created once when
     * the interface is initialized.
     */
    public static final ObjectIdentifier oidTypeTwo = new ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
    public static final ObjectIdentifier oidTypeThree = new ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
    public static final ObjectIdentifier oidTypeFour = new ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
    public static final ObjectIdentifier oidSubtypeTwo = new ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
    public static final ObjectIdentifier oidSubtypeThree = new ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
    public static final ObjectIdentifier oidSubtypeFour = new ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
