/*
 * Holds a PDF string as Java text plus an encoding name and caches its TextUtil-encoded bytes in
 * encodedBytes. write optionally runs those bytes through the writer's codec and emits them as a
 * hex string or through EntryCodec, while applyTransform replaces both bytes and text with a
 * codec-transformed form.
 */
package unnamed;

import java.io.OutputStream;

public class PdfString extends Attribute2 {
    public String text;
    public String backupText;
    public String encoding;
    public int offsetX;
    public int offsetY;
    public boolean hexMode;

    public PdfString() {
        super(3);
        this.text = "";
        this.backupText = null;
        this.encoding = "PDF";
        this.offsetX = 0;
        this.offsetY = 0;
        this.hexMode = false;
    }

    public PdfString(String str) {
        super(3);
        this.backupText = null;
        this.encoding = "PDF";
        this.offsetX = 0;
        this.offsetY = 0;
        this.hexMode = false;
        this.text = str;
    }

    public PdfString(String str, String str2) {
        super(3);
        this.backupText = null;
        this.offsetX = 0;
        this.offsetY = 0;
        this.hexMode = false;
        this.text = str;
        this.encoding = str2;
    }

    /**
     * Decodes the bytes with TextUtil's default and then leaves the encoding empty, which makes
     * getDecodedText check the bytes for a byte-order mark.
     */
    public PdfString(byte[] bArr) {
        super(3);
        this.text = "";
        this.backupText = null;
        this.encoding = "PDF";
        this.offsetX = 0;
        this.offsetY = 0;
        this.hexMode = false;
        this.text = TextUtil.decodeString(bArr, (String) null);
        this.encoding = "";
    }

    @Override
    public byte[] getBytes() {
        // Encodes once; later changes to text or encoding do not refresh the cached bytes.
        if (this.encodedBytes == null) {
            String str = this.encoding;
            // UnicodeBig text that TextUtil reports as not needing Unicode is encoded as PDF
            // instead; any other encoding, null included, is passed on as given.
            if (str == null || !str.equals("UnicodeBig") || TextUtil.needsUnicode(this.text)) {
                this.encodedBytes = TextUtil.encodeString(this.text, this.encoding);
            } else {
                this.encodedBytes = TextUtil.encodeString(this.text, "PDF");
            }
        }
        return this.encodedBytes;
    }

    public PdfString setHexMode(boolean z) {
        this.hexMode = z;
        return this;
    }

    @Override
    public void write(PdfContent pdfContent, OutputStream outputStream) {
        try {
            PdfCodec codec;
            byte[] bytes = getBytes();
            if (pdfContent != null) {
                PdfCodec codec2 = pdfContent.getCodec();
                codec = codec2;
            } else {
                codec = null;
            }
            boolean z = true;
            if (codec == null || codec.isPassThrough()) {
                z = false;
            }
            if (z) {
                bytes = codec.encode(bytes);
            }
            // Hex mode appends each byte through HexBuffer between '<' and '>' and returns before
            // the EntryCodec path.
            if (this.hexMode) {
                HexBuffer hexBuffer = new HexBuffer();
                hexBuffer.append('<');
                for (byte appendByte : bytes) {
                    hexBuffer.appendByte(appendByte);
                }
                hexBuffer.append('>');
                outputStream.write(hexBuffer.toByteArray());
                return;
            }
            outputStream.write(EntryCodec.encode(bytes));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void applyTransform(Serializer2 serializer2) {
        PdfCodec codec = serializer2.getCodec();
        // Saves the old text, sets the codec's offsets, then encodes with TextUtil's default
        // encoding rather than this.encoding and decodes the transformed bytes back, so text and
        // cached bytes match; with no codec nothing changes.
        if (codec != null) {
            this.backupText = this.text;
            codec.applyOffset(this.offsetX, this.offsetY);
            this.encodedBytes = TextUtil.encodeString(this.text, (String) null);
            byte[] transformed = codec.transform(this.encodedBytes);
            this.encodedBytes = transformed;
            this.text = TextUtil.decodeString(transformed, (String) null);
        }
    }

    public String getDecodedText() {
        String str = this.encoding;
        if (str != null && str.length() != 0) {
            return this.text;
        }
        getBytes();
        byte[] bytes = this.encodedBytes;
        // A leading pair -2, -1 (0xFE 0xFF) is the UTF-16 big-endian byte-order mark and selects
        // UnicodeBig; shorter or other arrays decode as PDF.
        if (bytes.length < 2 || bytes[0] != -2 || bytes[1] != -1) {
            return TextUtil.decodeString(this.encodedBytes, "PDF");
        }
        return TextUtil.decodeString(this.encodedBytes, "UnicodeBig");
    }

    public void setOffset(int i, int i2) {
        this.offsetX = i;
        this.offsetY = i2;
    }

    @Override
    public String toString() {
        return this.text;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
