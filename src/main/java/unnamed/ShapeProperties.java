/*
 * Parses one component record from a FontDataReader. The flags decide three things: how wide the
 * two arguments are, whether they become anchor points or base offsets, and which transform values
 * follow. transformX and transformY then apply the parsed 2x2 matrix to a point. The offset fields
 * are set afterwards through their setters.
 */
package unnamed;

import java.io.IOException;

public class ShapeProperties
{
    public final short x;
    public final short y;
    public final short flags;
    public final int length;
    public int anchorX;
    public int anchorY;
    public int baseX;
    public int baseY;
    public double scaleX = 1.0;
    public double scaleY = 1.0;
    public double skewX = 0.0;
    public double skewY = 0.0;
    public int offsetY;
    public int offsetX;

    public ShapeProperties(FontDataReader reader) throws IOException
    {
        flags = reader.readShort();
        length = reader.readUnsignedShort();

        // bit 0: arguments are 16-bit words, otherwise signed bytes
        if ((flags & 1) != 0)
        {
            x = reader.readShort();
            y = reader.readShort();
        } else
        {
            x = (short)(reader.readSignedByte());
            y = (short)(reader.readSignedByte());
        }

        // With bit 1 set, the arguments fill the anchor fields; otherwise they fill the base
        // fields. The other pair keeps its default of 0.
        if ((flags & 2) != 0)
        {
            anchorX = x;
            anchorY = y;
        } else
        {
            baseX = x;
            baseY = y;
        }

        // scale values are 2.14 fixed point
        if ((flags & 8) != 0)
        {
            scaleX = reader.readShort() / 16384.0;
            scaleY = scaleX;
        } else if ((flags & 64) != 0)
        {
            scaleX = reader.readShort() / 16384.0;
            scaleY = reader.readShort() / 16384.0;
        } else if ((flags & 128) != 0)
        {
            scaleX = reader.readShort() / 16384.0;
            skewX = reader.readShort() / 16384.0;
            skewY = reader.readShort() / 16384.0;
            scaleY = reader.readShort() / 16384.0;
        }
    }

    public void setOffsetX(int offset)
    {
        this.offsetX = offset;
    }

    public int getOffsetY()
    {
        return offsetY;
    }

    public int getOffsetX()
    {
        return offsetX;
    }

    public short getFlags()
    {
        return flags;
    }

    public int getLength()
    {
        return length;
    }

    public int getAnchorY()
    {
        return anchorY;
    }

    public int getAnchorX()
    {
        return anchorX;
    }

    public int transformX(int x, int y)
    {
        // Uses skewY as the y coefficient for x. With scale 2 and zero skews, (3, 4) maps to 6.
        // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round((float)(x * scaleX + y * skewY));
    }

    public int transformY(int x, int y)
    {
        return Math.round((float)(x * skewX + y * scaleY));
    }

    public void setOffsetY(int offset)
    {
        this.offsetY = offset;
    }
}
