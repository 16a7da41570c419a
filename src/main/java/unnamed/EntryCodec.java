package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Page content being written: graphics operators collect in content, and images added with
 * addImage are kept for the document to place on its page.
 */
public class EntryCodec {

    public PdfContent container;
    public EntryCodec parent;
    public int state;
    public ByteArrayOutputStream content = new ByteArrayOutputStream();
    public ArrayList images = new ArrayList();

    public EntryCodec(PdfContent container) {
        this.container = container;
    }

    /** Writes bytes as a PDF literal string, escaping the characters the syntax reserves. */
    public static byte[] encode(byte[] b) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(b.length + 2);
        out.write('(');
        for (byte c : b) {
            switch (c) {
                case '\r': out.write('\\'); out.write('r'); break;
                case '\n': out.write('\\'); out.write('n'); break;
                case '\t': out.write('\\'); out.write('t'); break;
                case '\b': out.write('\\'); out.write('b'); break;
                case '\f': out.write('\\'); out.write('f'); break;
                case '(': case ')': case '\\': out.write('\\'); out.write(c); break;
                default: out.write(c);
            }
        }
        out.write(')');
        return out.toByteArray();
    }

    /** The bytes as the text of a PDF literal string. */
    public static String fromBytes(byte[] b) {
        return PdfEncoding.toString(encode(b));
    }

    public EntryCodec copy() {
        EntryCodec c = new EntryCodec(container);
        c.parent = parent;
        c.state = state;
        return c;
    }

    public PageResources getShape() {
        return null;
    }

    public void addImage(RasterImage image) {
        images.add(image);
    }

    public void writeRaw(String s) {
        byte[] b = PdfEncoding.toBytes(s);
        content.write(b, 0, b.length);
    }

    public void saveState() {
        writeRaw("q\n");
    }

    public void restoreState() {
        writeRaw("Q\n");
    }

    public void setStroke(Color2 color) {
        writeRaw(rgb(color) + " RG\n");
    }

    public void setFill(Color2 color) {
        writeRaw(rgb(color) + " rg\n");
    }

    public void setLineThickness(float w) {
        writeRaw(IntAttribute.format(w) + " w\n");
    }

    public void setDashPattern(float on, float off, float phase) {
        writeRaw("[" + IntAttribute.format(on) + " " + IntAttribute.format(off) + "]" + IntAttribute.format(phase) + " d\n");
    }

    public void setDotPattern(float on, float phase) {
        writeRaw("[" + IntAttribute.format(on) + "]" + IntAttribute.format(phase) + " d\n");
    }

    /** A solid line from the given phase. */
    public void setDashPhase(float phase) {
        writeRaw("[]" + IntAttribute.format(phase) + " d\n");
    }

    /** Written as the line join style. */
    public void setStrokeMode(int mode) {
        writeRaw(mode + " j\n");
    }

    private static String rgb(Color2 c) {
        return IntAttribute.format(c.getRed() / 255f) + " " + IntAttribute.format(c.getGreen() / 255f) + " "
                + IntAttribute.format(c.getBlue() / 255f);
    }
}
