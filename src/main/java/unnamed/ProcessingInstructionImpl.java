/*
 * Represents an XML processing instruction event with a target and a data string, either of which
 * may be null. The full constructor sets the event type first, then stores both strings and the
 * location. toString renders the instruction in markup form.
 */
package unnamed;

import java.io.Writer;

import javax.xml.stream.Location;
import javax.xml.stream.events.ProcessingInstruction;

public class ProcessingInstructionImpl extends BaseXmlEvent implements ProcessingInstruction {
    public String target;
    public String data;

    public ProcessingInstructionImpl(String str, String str2) {
        // No location is known for events built this way.
        this(str, str2, (Location) null);
    }

    public void initialize() {
        // XMLStreamConstants.PROCESSING_INSTRUCTION
        setEventType(3);
    }

    @Override
    public String getData() {
        return this.data;
    }

    @Override
    public String getTarget() {
        return this.target;
    }

    @Override
    public void writeAsEncodedUnicode(Writer writer) {
    }

    @Override
    public String toString() {
        // Missing parts are dropped rather than printed: target "t" with data "d" gives "<?t d?>",
        // target alone gives "<?t?>", data alone gives "<?d?>", and neither gives "<??>".
        String str2 = this.data;
        if (str2 != null && this.target != null) {
            StringBuffer stringBuffer = new StringBuffer("<?");
            stringBuffer.append(this.target);
            stringBuffer.append(' ');
            stringBuffer.append(this.data);
            stringBuffer.append("?>");
            return stringBuffer.toString();
        } else if (this.target != null) {
            StringBuffer stringBuffer2 = new StringBuffer("<?");
            stringBuffer2.append(this.target);
            stringBuffer2.append("?>");
            return stringBuffer2.toString();
        } else if (str2 != null) {
            StringBuffer stringBuffer3 = new StringBuffer("<?");
            stringBuffer3.append(this.data);
            stringBuffer3.append("?>");
            return stringBuffer3.toString();
        } else {
            return "<??>";
        }
    }

    public ProcessingInstructionImpl(String str, String str2, Location location) {
        initialize();
        this.target = str;
        this.data = str2;
        setLocation(location);
    }
}
