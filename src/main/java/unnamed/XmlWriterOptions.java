package unnamed;

/**
 * Options an XML writer is made with: the encoding its characters are written in.
 */
public class XmlWriterOptions {
    public String encoding = "UTF-8";
}
