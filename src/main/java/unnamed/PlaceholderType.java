/*
 * Defines the sixteen placeholder kinds as integer-coded enum constants held in one shared table,
 * looked up by code and kept unique across Java deserialization.
 */
package unnamed;

public final class PlaceholderType extends IntEnum
{
    public PlaceholderType(String name, int code)
    {
        super(name, code);
    }

    public static PlaceholderType fromCode(int i)
    {
        // Looks the code up in the shared table; e.g. 6 gives the "sldNum" instance.
        return (PlaceholderType) PLACEHOLDER_TYPES.forInt(i);
    }

    private Object readResolve()
    {
        // Replaces a deserialized copy with the table's instance for the same code, so constants
        // can be compared by identity.
        return fromCode(this.intValue());
    }

    /**
     * The literal table.
     */
    public static final StringEnumTable PLACEHOLDER_TYPES = new StringEnumTable(
        new PlaceholderType[]{
            new PlaceholderType("title", 1),
            new PlaceholderType("body", 2),
            new PlaceholderType("ctrTitle", 3),
            new PlaceholderType("subTitle", 4),
            new PlaceholderType("dt", 5),
            new PlaceholderType("sldNum", 6),
            new PlaceholderType("ftr", 7),
            new PlaceholderType("hdr", 8),
            new PlaceholderType("obj", 9),
            new PlaceholderType("chart", 10),
            new PlaceholderType("tbl", 11),
            new PlaceholderType("clipArt", 12),
            new PlaceholderType("dgm", 13),
            new PlaceholderType("media", 14),
            new PlaceholderType("sldImg", 15),
            new PlaceholderType("pic", 16)
        });
    private static final long serialVersionUID = 1L;
}
