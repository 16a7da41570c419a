/*
 * Holds a flags word plus optional fields whose presence is marked by bits in activeFlags, and
 * serialises them. writeTo writes flags and activeFlags as four-byte little-endian ints, then each
 * active field in a fixed order. It rejects an active field whose value is -1 or empty. The
 * constructor sets langId to 0, so a new record has the language field active and writes 8 header
 * bytes plus 2 value bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class StatusRecord
{
public static final BitMask SPELL_FLAG = new BitMask(1);
public static final BitMask LANG_FLAG = new BitMask(2);
public static final BitMask ALT_LANG_FLAG = new BitMask(4);
public static final BitMask PP10_FLAG = new BitMask(32);
public static final BitMask BIDI_FLAG = new BitMask(64);
public static final BitMask SMART_TAGS_FLAG = new BitMask(512);
public static final BitMask MASK_ALL = new BitMask(0xF);
public static final BitMask HIGH_BIT_FLAG = new BitMask(Integer.MIN_VALUE);
public int flags;
public int activeFlags;
public short spellId = -1;
public short langId = -1;
public short altLangId = -1;
public short bidiValue = -1;
public int pp10Extension = -1;
public byte[] smartTags = null;
public StatusRecord(int pFlags)
{
    setFlags(pFlags);
    setLangId((short)0);
}
/**
     *
     * Sets the lang id for this record. If the supplied value is not invalid, we
     * will mark this flag as set.
     */
public void setLangId(short pValue)
{
    langId = pValue;
    activeFlags = LANG_FLAG.updateBits(activeFlags, pValue != -1);
}
public void setFlags(int pFlags)
{
    flags = pFlags;
}
public void writeTo(final OutputStream out)
    throws IOException
{
    // One four-byte scratch array is reused for every int and short.
    final byte[] tmp = new byte[4];
    LittleEndianBytes.putInt(tmp, 0, flags);
    out.write(tmp);
    LittleEndianBytes.putInt(tmp, 0, activeFlags);
    out.write(tmp);

    // The array holds triples of mask, value and name. Output follows this order, so bidi comes
    // before the pp10 field although its bit is higher. Autoboxing turns the shorts into Short and
    // pp10Extension into Integer, which selects the branch below.
    final Object[] objects = new Object[] 
        {
            SPELL_FLAG, spellId, "spell info",
            LANG_FLAG, langId, "lang id",
            ALT_LANG_FLAG, altLangId, "alt lang id",
            BIDI_FLAG, bidiValue, "bidi",
            PP10_FLAG, pp10Extension, "pp10 extension field",
            SMART_TAGS_FLAG, smartTags, "smart tags"
        };
    for (int i = 0; i < objects.length; i += 3)
    {
        final BitMask w = (BitMask)objects[i + 0];
        if (!w.hasBits(activeFlags))
        {
            continue;
        }
        final Object value = objects[i + 1];
        boolean valid = false;
        if (value instanceof byte[])
        {
            final byte[] b = (byte[])value;
            if (b.length > 0)
            {
                valid = true;
            }
            // Each value is written before its validity check, so a failing field has already
            // reached out. A null smartTags matches no branch and is reported as invalid.
            out.write(b);
        }
        else if (value instanceof Integer)
        {
            final int theValue = ((Integer)value).intValue();
            if (theValue != -1)
            {
                valid = true;
            }
            LittleEndianBytes.putInt(tmp, 0, theValue);
            out.write(tmp);
        }
        else if (value instanceof Short)
        {
            final short theValue = ((Short)value).shortValue();
            if (theValue != -1)
            {
                valid = true;
            }
            LittleEndianBytes.putShort(tmp, 0, theValue);
            // A short takes only the first two bytes of tmp.
            out.write(tmp, 0, 2);
        }
        if (!valid)
        {
            throw new IOException(objects[i + 2] + " is activated, but its value is invalid");
        }
    }
}
}
