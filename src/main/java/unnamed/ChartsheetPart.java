package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.namespace.QName;

/**
 * Part holding a chartsheet.
 */
public class ChartsheetPart extends TypedConfig {
    /**
     * Built once at class load from a default TypedConfig.
     */
    public static final byte[] TEMPLATE_BYTES = createTemplate();
    public Chartsheet sheet;

    public static byte[] createTemplate() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // keeps the IOException handler valid when write declares no checked exception
            if (false) {
                throw (IOException) null;
            }
            TypedConfig part = new TypedConfig();
            part.write(bos);
        } catch (IOException e) {
            // An IOException here is rethrown unchecked.
            throw new RuntimeException(e);
        }
        return bos.toByteArray();
    }

    /**
     * Reads the given stream into this part
     *
     * @param is the stream to read
     */
    @Override
    public void read(InputStream is) {
        // Base part state always comes from the template. Only the chartsheet XML is read from the
        // given stream, and it is read after the template.
        super.read(new ByteArrayInputStream(TEMPLATE_BYTES));
        try {
            // keeps the handler valid when parse declares no checked exception
            if (false) {
                throw (WrappedException6) null;
            }
            sheet = ChartsheetDocument.Factory.parse(is, TypeFactory.DEFAULT_XML_OPTIONS).getChartsheet();
        } catch (WrappedException6 e) {
            // Parse failures surface as the unchecked PartReadException.
            throw new PartReadException(e);
        }
    }

    @Override
    public void write(OutputStream out) {
        final XmlOptions xmlOptions = new XmlOptions(TypeFactory.DEFAULT_XML_OPTIONS);
        final QName qName = new QName(Chartsheet.type.getName().getNamespaceURI(), "chartsheet");
        xmlOptions.setDocumentElement(qName);
        // sheet must have been set by read first. The output uses chartsheet in the Chartsheet
        // namespace as its document element.
        sheet.save(out, xmlOptions);
    }

}
