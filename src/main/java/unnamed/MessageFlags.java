/*
 * A set of message flags: a bitmask of system flags plus an optional table of user flags. It
 * provides cloning, equality, hashing and a text form. Equality and hashing use only the user flag
 * keys, while toString prints the user flag values.
 */
package unnamed;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class MessageFlags implements Cloneable, Serializable {
    private static final long serialVersionUID = 6243590407214169028L;
    /**
     * Bits: 1 Answered, 2 Deleted, 4 Draft, 8 Flagged, 16 Recent, 32 Seen, and the sign bit for
     * \*, matching the Flag constants.
     */
    public int systemFlags = 0;
    public Hashtable<String, String> userFlags = null;

    public MessageFlags() {
    }

    public MessageFlags(Flag flag) {
        this.systemFlags = 0 | flag.bits;
    }

    /**
     * super.clone copies fields shallowly, so the table is cloned separately; otherwise the copy
     * and the original would share one user flag table.
     */
    public Object clone() {
        MessageFlags clone;
        try {
            clone = (MessageFlags) super.clone();
        } catch (CloneNotSupportedException cex) {
            clone = null;
        }
        Hashtable<String, String> hashtable = this.userFlags;
        if (hashtable != null) {
            clone.userFlags = (Hashtable) hashtable.clone();
        }
        return clone;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof MessageFlags)) {
            return false;
        }
        MessageFlags mf = (MessageFlags) obj;
        int i = 0;
        if (mf.systemFlags != this.systemFlags) {
            return false;
        }
        // A null table counts as size 0, so a null table and an empty table compare equal.
        int size1 = this.userFlags == null ? 0 : this.userFlags.size();
        if (mf.userFlags != null) {
            i = mf.userFlags.size();
        }
        int size2 = i;
        if (size1 == 0 && size2 == 0) {
            return true;
        }
        // Reached only when at least one side has user flags; a null table or differing sizes then
        // mean the sets differ.
        if (mf.userFlags == null || this.userFlags == null || size2 != size1) {
            return false;
        }
        // Only keys are compared, so values stored under the same keys may differ between equal
        // objects.
        return this.userFlags.keySet().equals(mf.userFlags.keySet());
    }

    /**
     * Summing the key hashes gives the same result in any enumeration order, matching the key-set
     * comparison in equals; overflow simply wraps.
     */
    public int hashCode() {
        int hash = this.systemFlags;
        Hashtable<String, String> hashtable = this.userFlags;
        if (hashtable != null) {
            Enumeration<String> e = hashtable.keys();
            while (e.hasMoreElements()) {
                hash += e.nextElement().hashCode();
            }
        }
        return hash;
    }

    /**
     * Example: systemFlags 33 (1|32) with no user flags builds "\Answered \Seen " and returns
     * "\Answered \Seen".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.systemFlags;
        if ((i & 1) != 0) {
            sb.append("\\Answered ");
        }
        int i2 = this.systemFlags;
        if ((i2 & 2) != 0) {
            sb.append("\\Deleted ");
        }
        int i3 = this.systemFlags;
        if ((i3 & 4) != 0) {
            sb.append("\\Draft ");
        }
        int i4 = this.systemFlags;
        if ((i4 & 8) != 0) {
            sb.append("\\Flagged ");
        }
        int i5 = this.systemFlags;
        if ((i5 & 16) != 0) {
            sb.append("\\Recent ");
        }
        int i6 = this.systemFlags;
        if ((i6 & 32) != 0) {
            sb.append("\\Seen ");
        }
        int i7 = this.systemFlags;
        // Integer.MIN_VALUE is the sign bit, the same value as Flag.USER.
        if ((Integer.MIN_VALUE & i7) != 0) {
            sb.append("\\* ");
        }
        // Stays true only if no user flag is appended; each system flag ends with a space, which
        // separates it from the first user flag.
        boolean first = true;
        Hashtable<String, String> hashtable = this.userFlags;
        if (hashtable != null) {
            Enumeration<String> e = hashtable.elements();
            while (e.hasMoreElements()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(' ');
                }
                sb.append(e.nextElement());
            }
        }
        // Without user flags, drop the trailing space after the last system flag.
        if (first && sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }

    public static final class Flag {
        public static final Flag ANSWERED = new Flag(1);
        public static final Flag DELETED = new Flag(2);
        public static final Flag DRAFT = new Flag(4);
        public static final Flag FLAGGED = new Flag(8);
        public static final Flag RECENT = new Flag(16);
        public static final Flag SEEN = new Flag(32);
        /**
         * Uses the sign bit, 0x80000000.
         */
        public static final Flag USER = new Flag(Integer.MIN_VALUE);
        public int bits;

        public Flag(int bits) {
            this.bits = bits;
        }
    }
}
