/*
 * Builds two lookup tables that turn an enum constant's ordinal into a fixed case number:
 * FieldKind constants map to 1 through 18 and ValueKind constants to 1 through 9. The tables are
 * indexed by ordinal but hold numbers fixed here, so switch code using them still works if the
 * enums' declaration order changes. Both arrays are sized from values() when the class
 * initializes, and any slot not assigned stays 0.
 */
package unnamed;

public final class EnumSwitchMaps {
    /**
     * Holds one int per FieldKind constant. For example, if DOUBLE were the third constant, index
     * 2 would hold 1.
     */
    public static final int[] $SwitchMap$unnamed$FieldKind = new int[FieldKind.values().length];
    /**
     * Assigned in the static block after every FieldKind entry, so it is final even though it is
     * not set at its declaration.
     */
    public static final int[] $SwitchMap$unnamed$ValueKind;

    static {
        // Each assignment has its own try. A constant missing from the enum at run time raises
        // NoSuchFieldError for that entry alone, which is skipped and leaves its slot 0 while the
        // other entries still fill in.
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError ex) {}
        // Sized from ValueKind.values(), so every constant has a slot, including any given no case
        // number below; those read as 0.
        $SwitchMap$unnamed$ValueKind = new int[ValueKind.values().length];
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.INT.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError ex) {}
    }
}
