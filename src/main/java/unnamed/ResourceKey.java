package unnamed;

/** The key a resource is stored under. */
public interface ResourceKey {
    /** The part name, such as "/xl/workbook.xml". */
    String getName();

    /** The extension of the part name, without the dot. */
    String getExtension();
}
