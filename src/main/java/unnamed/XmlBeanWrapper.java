/*
 * Wraps an XML holder object and reads its text back, turning _xHHHH_ escapes into the characters
 * they name. The root-name constructor creates a new holder, sets its name and checks the root
 * node's text. The other constructor wraps an existing holder unchanged. getStringValue, which
 * toString also uses, decodes the holder's name when the holder has no items.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XmlBeanWrapper {
  public static final Pattern ESCAPE_PATTERN =
      Pattern.compile("_x([0-9A-F]{4})_");
  public ValueCallback callback;
  public NameTypeHolder xmlObject;

  public XmlBeanWrapper(String rootElement) {
    super();
    xmlObject = NameTypeHolder.Factory.newInstance();
    xmlObject.setName(rootElement);
    XmlTextNode xmlNode = xmlObject.getRootElement();
    validateWhitespace(xmlNode);
  }

  public XmlBeanWrapper(NameTypeHolder xmlObject) {
    super();
    this.xmlObject = xmlObject;
  }

  public static void validateWhitespace(XmlTextNode xmlNode) {
    String value = xmlNode.getText();

    // Null or empty text is not checked.
    if (value != null && value.length() > 0) {
      char ch0 = value.charAt(0);
      char ch1 = value.charAt(value.length() - 1);

      if (Character.isWhitespace(ch0) || Character.isWhitespace(ch1)) {
        xmlNode.prepareWhitespace();
        throw null;
      }
    }
  }

  // Replaces "_xHHHH_" escape sequences with the characters they encode.
  public static String decodeXmlChars(String in) {
    String result;

    // Strings without _x skip the regex and are returned as they are.
    if (in != null && in.contains("_x")) {
      StringBuilder out = new StringBuilder();
      int last = 0;
      final Matcher matcher = ESCAPE_PATTERN.matcher(in);

      while (matcher.find()) {
        int start = matcher.start();

        if (start > last) out.append(in, last, start);

        // a_x0041_b decodes the hex 0041 to A and gives aAb.
        out.append((char) Integer.decode("0x" + matcher.group(1)).intValue());
        last = matcher.end();
      }

      // last stays 0 only when nothing matched, so the input is then returned unchanged.
      if (last == 0) result = in;
      else result = out.append(in.substring(last)).toString();
    } else {
      result = in;
    }

    return result;
  }

  public NameTypeHolder getXmlObject() {
    return xmlObject;
  }

  public String getStringValue() {
    String result;

    // With no items, the holder's name is the text to decode.
    if (xmlObject.getCount() == 0) {
      result = decodeXmlChars(xmlObject.getName());
    } else {
      StringBuilder buf = new StringBuilder();
      TextRun[] items = xmlObject.getItems();

      if (items.length > 0) {
        TextRun n = items[0];

        throw null;
      }

      result = decodeXmlChars(buf.toString());
    }

    return result;
  }

  public void setCallback(ValueCallback callback) {
    this.callback = callback;

    if (xmlObject.getCount() > 0) {
      TextRun[] items = xmlObject.getItems();

      if (items.length > 0) {
        TextRun n = items[0];

        throw null;
      }
    }
  }

  @Override
  public String toString() {
    return getStringValue();
  }
}
