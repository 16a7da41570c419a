/*
 * Names the slide-show record types and keeps each one's numeric type id as a short. The constants
 * are not listed in id order, so a constant's ordinal tells nothing about its id.
 */
package unnamed;

/**
 * The record types of the slide-show binary format, each with its type number.
 */
public enum RecordTypes {
    PPDrawingGroup(1035),
    PPDrawing(1036),
    StyleTextPropAtom(4001),
    ExOleObjAtom(4035),
    ExControlAtom(4091),
    ExObjListAtom(1034),
    Environment(1010),
    SSSlideInfoAtom(1017),
    RoundTripHFPlaceholder12(1050),
    FontCollection(2005),
    Sound(2022),
    SoundData(2023),
    ExObjRefAtom(3009),
    OutlineTextRefAtom(3998),
    MasterTextPropAtom(4002),
    TextRulerAtom(4006),
    FontEntityAtom(4023),
    CString(4026),
    ExEmbed(4044),
    ExEmbedAtom(4045),
    ExHyperlinkAtom(4051),
    TxInteractiveInfoAtom(4063),
    ExMediaAtom(4100),
    ExVideoContainer(4101),
    ExAviMovie(4102),
    Comment2000Atom(12001);

    public final short typeId;

    RecordTypes(int typeId) {
        // Narrowing to short keeps every listed id unchanged, since the largest one, 12001, is
        // below 32767.
        this.typeId = (short) typeId;
    }
}
