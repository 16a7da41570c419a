package unnamed;

import java.util.Locale;

/**
 * A named value with a byte count and a kind. The kind counts in equality and picks the hex width
 * in toString.
 */
public class MaskedField implements Cloneable {
    public int byteCount;
    public int kind;
    public String name;
    public int value;

    public MaskedField(int kind, int byteCount, String name) {
        this.kind = kind;
        this.byteCount = byteCount;
        this.name = name;
        this.value = 0;
    }

    @Override
    public MaskedField clone() {
        try {
            return (MaskedField) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen in practice: the class implements Cloneable, so super.clone()
            // succeeds. The copy is shallow.
            throw new InternalError(e.getMessage());
        }
    }

    public int getByteCount() {
        return this.byteCount;
    }

    public String getName() {
        return this.name;
    }

    public int getValue() {
        return this.value;
    }

    public int getKind() {
        return this.kind;
    }

    public int getSize() {
        return getByteCount();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MaskedField maskedField = (MaskedField) obj;
        if (this.value != maskedField.value || this.byteCount != maskedField.byteCount) {
            return false;
        }
        String ownName = this.name;
        if (ownName == null) {
            if (maskedField.name != null) {
                return false;
            }
        } else if (!ownName.equals(maskedField.name)) {
            return false;
        }
        return this.kind == maskedField.kind;
    }

    @Override
    public int hashCode() {
        // Covers the same fields that equals compares. For example, value 0, byteCount 2, null
        // name and kind 1 give ((31*31+2)*31)*31+1 = 925444.
        int hash = ((this.value + 31) * 31 + this.byteCount) * 31;
        String ownName = this.name;
        return ((hash + (ownName == null ? 0 : ownName.hashCode())) * 31) + this.kind;
    }

    @Override
    public String toString() {
        int kind = this.kind;
        // Kind 1 gives width 4, kind 2 gives 6, and any other kind gives 10. The width includes
        // the 0X prefix, so 255 prints as 0XFF for kind 1 and 0X00FF for kind 2.
        int width = 4;
        if (kind != 1) {
            width = kind != 2 ? 10 : 6;
        }
        Locale locale = Locale.ROOT;
        Object[] args = {this.name, Integer.valueOf(this.value), Integer.valueOf(this.byteCount), Integer.valueOf(this.kind)};
        return String.format(locale, "%s = %d (%0#" + width + "X mask / %d bytes)", args);
    }
}
