/*
 * Splits text on dots lazily, keeping in position the start of the next part, or -1 after the last
 * part is returned.
 */
package unnamed;

/**
 * Splits a string into its dot-separated parts.
 */
public class DotTokenizer
{
    public DotTokenizer(String body)
    {
        this.text = body;
        position = 0;
    }

    public boolean hasNext()
    {
        return position != -1;
    }

    public String next()
    {
        if (position == -1)
            return null;
        int nextPosition = text.indexOf('.', position);
        // Input "a..b" yields "a", "", "b", and text "" yields one empty part.
        if (nextPosition == -1) {
            String ret = text.substring(position);
            position = -1;
            return ret;
        }
        String ret = text.substring(position, nextPosition);
        position = nextPosition + 1;
        return ret;
    }

    public String text;
    public int    position;
}
