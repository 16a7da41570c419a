/*
 * Builds a text node in a tree of TextElement2 objects from a paragraph's chunk contents, stored
 * as a UnicodeBig PdfString under the TEXT key. The constructor concatenates the chunks and calls
 * init, which links the node to its parent, copies the parent's writerContext and registers itself
 * as the parent's child. write copies color, style flags, parent reference, filter, border style
 * and structure index into the map just before the superclass writes it.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public class TextElement2 extends MapAttribute {

    public boolean useUnicode;
    public TextElement2 parent;
    public PdfContent writerContext;
    public ElementFilter filter;
    public ArrayList children = new ArrayList();
    public ObjectReference resource;
    public Color2 color;
    public BorderStyle borderStyle;
    public int styleFlags = 0;
    public int structIndex = 0;

    /**
     * The parent must be non-null, since init reads its writerContext and calls its addChild.
     */
    public TextElement2(TextElement2 textElement2, ElementFilter filter, Paragraph paragraph, boolean z) {
        StringBuffer stringBuffer = new StringBuffer();
        Iterator it = paragraph.getChunks().iterator();
        while (it.hasNext()) {
            stringBuffer.append(((TextChunk) it.next()).getContent());
        }
        this.filter = filter;
        init(textElement2, stringBuffer.toString(), z);
    }

    @Override
    public void write(PdfContent pdfContent, OutputStream outputStream) {
        int i;
        Color2 color2 = this.color;
        // Black or absent color adds no entry; other colors become three components scaled from
        // 0..255 to 0..1, so a red of 255 gives 1.0.
        if (!(color2 == null || color2.equals(Color2.BLACK))) {
            put(PropertyKey.COLOR, new ValueArray(new float[]{((float) this.color.getRed()) / 255.0f, ((float) this.color.getGreen()) / 255.0f, ((float) this.color.getBlue()) / 255.0f}));
        }
        // Bit 1 of styleFlags maps to output value 2 and bit 2 to value 1, so flags 3 write 3 and
        // flags 1 write 2; zero writes nothing.
        int i2 = this.styleFlags;
        if ((i2 & 1) != 0) {
            i = 2;
        } else {
            i = 0;
        }
        if ((i2 & 2) != 0) {
            i |= 1;
        }
        if (i != 0) {
            put(PropertyKey.STYLE_FLAGS, new IntAttribute(i));
        }
        TextElement2 textElement2 = this.parent;
        if (textElement2 != null) {
            put(PropertyKey.PARENT, textElement2.getResource());
        }
        ElementFilter elementFilter = this.filter;
        // The filter is written only when enabled; init instead calls passesFilter for a disabled
        // filter and discards the result.
        if (elementFilter != null && elementFilter.isEnabled()) {
            put(PropertyKey.FILTER, this.filter);
        }
        BorderStyle borderStyle2 = this.borderStyle;
        if (borderStyle2 != null) {
            put(PropertyKey.BORDER_STYLE, borderStyle2);
        }
        if (this.structIndex != 0) {
            put(PropertyKey.STRUCT_INDEX, new IntAttribute(this.structIndex));
        }
        super.write(pdfContent, outputStream);
    }

    public TextElement2 getParent() {
        return this.parent;
    }

    public ObjectReference getResource() {
        return this.resource;
    }

    public void addChild(TextElement2 textElement2) {
        this.children.add(textElement2);
    }

    public void init(TextElement2 textElement2, String str, boolean z) {
        this.useUnicode = z;
        this.parent = textElement2;
        this.writerContext = textElement2.writerContext;
        put(PropertyKey.TEXT, new PdfString(str, "UnicodeBig"));
        textElement2.addChild(this);
        ElementFilter elementFilter = this.filter;
        if (elementFilter != null && !elementFilter.isEnabled()) {
            passesFilter(this.writerContext.getResource());
        }
    }

    /**
     * Counts parent links recursively, so a root gives 0 and its direct child 1.
     */
    public int getDepth() {
        TextElement2 textElement2 = this.parent;
        if (textElement2 == null) {
            return 0;
        }
        return textElement2.getDepth() + 1;
    }

    public boolean passesFilter(ObjectReference objectReference) {
        ElementFilter elementFilter = this.filter;
        if (elementFilter == null) {
            return false;
        }
        return elementFilter.accepts(objectReference);
    }

}
