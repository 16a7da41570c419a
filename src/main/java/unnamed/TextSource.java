/*
 * Declares one accessor through which implementers expose their text.
 */
package unnamed;

public interface TextSource
{
    public abstract String getText();

}
