/*
 * Defines one PartDescriptor per picture format. Each shares the image relationship type, has its
 * own content type, and has a part name under /xl/media/ that ends in the format's extension.
 */
package unnamed;

/**
 * The picture parts a spreadsheet can hold, one per picture type (types 2 to 12).
 */
public final class SlotDescriptors {
    /**
     * The relationship type shared by every slot.
     */
    private static final String IMAGE = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/image";

    public static final PartDescriptor SLOT_2 = image("image/x-emf", "emf");
    public static final PartDescriptor SLOT_3 = image("image/x-wmf", "wmf");
    public static final PartDescriptor SLOT_4 = image("image/pict", "pict");
    public static final PartDescriptor SLOT_5 = image("image/jpeg", "jpeg");
    public static final PartDescriptor SLOT_6 = image("image/png", "png");
    public static final PartDescriptor SLOT_7 = image("image/dib", "dib");
    public static final PartDescriptor SLOT_8 = image("image/gif", "gif");
    public static final PartDescriptor SLOT_9 = image("image/tiff", "tiff");
    public static final PartDescriptor SLOT_10 = image("image/x-eps", "eps");
    public static final PartDescriptor SLOT_11 = image("image/x-ms-bmp", "bmp");
    public static final PartDescriptor SLOT_12 = image("image/x-wpg", "wpg");

    /**
     * Holds constants only; no instance is ever made.
     */
    private SlotDescriptors() {
    }

    private static PartDescriptor image(String contentType, String extension) {
        // Built as an empty anonymous subclass of PartDescriptor. For png, for example, this gives
        // content type image/png and part name /xl/media/image#.png, with SlotRegistry as the
        // class passed.
        return new PartDescriptor(IMAGE, contentType, "/xl/media/image#." + extension, SlotRegistry.class) {
        };
    }
}
