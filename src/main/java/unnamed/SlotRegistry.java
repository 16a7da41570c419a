/*
 * Holds a static thirteen-entry table that maps slot numbers 2 through 12 to their descriptors,
 * plus an instance field for a Long that starts as null.
 */
package unnamed;

public final class SlotRegistry extends Expression {

    public final static PartDescriptor[] handlers;

    static {
        // slots 0 and 1 stay empty
        handlers = new PartDescriptor[13];
        // Each index matches its slot number, so handlers[7] is SLOT_7 and a lookup needs no
        // offset.
        handlers[2] = SlotDescriptors.SLOT_2;
        handlers[3] = SlotDescriptors.SLOT_3;
        handlers[4] = SlotDescriptors.SLOT_4;
        handlers[5] = SlotDescriptors.SLOT_5;
        handlers[6] = SlotDescriptors.SLOT_6;
        handlers[7] = SlotDescriptors.SLOT_7;
        handlers[8] = SlotDescriptors.SLOT_8;
        handlers[9] = SlotDescriptors.SLOT_9;
        handlers[10] = SlotDescriptors.SLOT_10;
        handlers[11] = SlotDescriptors.SLOT_11;
        handlers[12] = SlotDescriptors.SLOT_12;
    }

    public Long pendingLong = null;
}
