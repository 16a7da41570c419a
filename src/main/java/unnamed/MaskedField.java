package unnamed;

import java.util.Locale;

/**
 * A named value with a header mask and a data size in bytes. The size counts in equality and picks
 * the hex width in toString.
 */
public class MaskedField implements Cloneable {
    public int maskInHeader;
    public int sizeOfDataBlock;
    public String name;
    public int value;

    public MaskedField(int sizeOfDataBlock, int maskInHeader, String name) {
        this.sizeOfDataBlock = sizeOfDataBlock;
        this.maskInHeader = maskInHeader;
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

    public int getMask() {
        return this.maskInHeader;
    }

    public String getName() {
        return this.name;
    }

    public int getValue() {
        return this.value;
    }

    public int getSize() {
        return this.sizeOfDataBlock;
    }

    public int getWriteMask() {
        return getMask();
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
        if (this.value != maskedField.value || this.maskInHeader != maskedField.maskInHeader) {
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
        return this.sizeOfDataBlock == maskedField.sizeOfDataBlock;
    }

    @Override
    public int hashCode() {
        // Covers the same fields that equals compares. For example, value 0, maskInHeader 2, null
        // name and sizeOfDataBlock 1 give ((31*31+2)*31)*31+1 = 925444.
        int hash = ((this.value + 31) * 31 + this.maskInHeader) * 31;
        String ownName = this.name;
        return ((hash + (ownName == null ? 0 : ownName.hashCode())) * 31) + this.sizeOfDataBlock;
    }

    @Override
    public String toString() {
        int size = this.sizeOfDataBlock;
        // Size 1 gives width 4, size 2 gives 6, and any other size gives 10. The width includes
        // the 0X prefix, so 255 prints as 0XFF for size 1 and 0X00FF for size 2.
        int width = 4;
        if (size != 1) {
            width = size != 2 ? 10 : 6;
        }
        return String.format(Locale.ROOT, "%s = %d (%0#" + width + "X mask / %d bytes)", this.name, this.value, this.maskInHeader, this.sizeOfDataBlock);
    }
}
