package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * Base class for an encodable name. 
 */
public abstract class EncodableName
{
    /**
     * A null prefix marks the name as unqualified. Every matching method relies on that.
     */
    public final String prefix;
    public final String name;

    /**
     * Base constructor.
     * 
     * @param name unqualified name.
     */
    public EncodableName(String name)
    {
        this.prefix = null;
        this.name = name;
    }

    /**
     * Base constructor.
     *
     * @param prefix  prefix for the name
     * @param name the qualified name.
     */
    public EncodableName(String prefix, String name)
    {
        this.prefix = prefix;
        this.name = name;
    }

    /**
     * Return the length of the encoded form of this name.
     *
     * @return the encoded length.
     */
    public abstract int getEncodedLength();

    /**
     * Encode this object to a byte array.
     *
     * @param bytes array to write the name to.
     * @param off offset position in bytes at which name should be written.
     * @return the offset after the last byte written.
     */
    public abstract int encodeToBytes(byte[] bytes, int off);

    /**
     * Encode this object to a char array.
     *
     * @param chars  the array to write name to.
     * @param off offset position in chars at which name should be written.
     * @return the offset after the last character written.
     */
    public abstract int encodeToChars(char[] chars, int off);

    /**
     * Write this object to the passed in OutputStream.
     *
     * @param out the destination of the name.
     * @throws IOException if writing fails.
     */
    public abstract void writeTo(OutputStream out)
        throws IOException;

    /**
     * Write this object to the passed in Writer.
     *
     * @param out the destination of the name.
     * @throws IOException if writing fails.
     */
    public abstract void writeToWriter(Writer out)
            throws IOException;

    /**
     * Return true if this name is unqualified and matches the name passed in, false otherwise.
     *
     * @param name the unqualified name to match.
     * @return true if unqualified and matching, false if not.
     */
    public final boolean matchesUnqualified(String name)
    {
        if (this.prefix != null)
        {
            // A prefixed name never matches here, even when its local part is equal.
            return false;
        }

        return this.name.equals(name);
    }

    /**
     * Return true if this name matches both prefix and name passed in, false otherwise.
     *
     * @param prefix the namespace prefix.
     * @param name the unqualified name to match.
     * @return true if matching, false if not.
     */
    public final boolean matches(String prefix, String name)
    {
        // shortcut: prevent string comparison into equals if possible
        if (this.name == name)
        {
            // Same String reference, so only the prefixes remain to compare. Null prefixes match
            // only each other.
            if (prefix == null)
            {
                return this.prefix == null;
            }
            else
            {
                return prefix.equals(this.prefix);
            }
        }

        // Different hash codes prove the names differ without a character-by-character comparison.
        // The name argument must not be null.
        if (this.name.hashCode() != name.hashCode())
        {
            return false;
        }

        if (prefix == null)
        {
            if (this.prefix != null)
            {
                return false;
            }
        }
        else
        {
            if (!prefix.equals(this.prefix))
            {
                return false;
            }
        }

        return this.name.equals(name);
    }

    /**
     * Return true if the name is qualified with a prefix.
     *
     * @return true if qualified, false otherwise.
     */
    public final boolean hasPrefix()
    {
        return (prefix != null);
    }

    /**
     * Return true if the specified object is an EncodableName equivalent (same prefix and name) to this one.
     *
     * @param o the thing to compare with this EncodableName.
     * @return true if the object can be considered semantically equivalent to this one, false otherwise.
     */
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        // The instanceof test already covers the class test. Any two EncodableName subclasses with
        // equal prefix and name compare equal.
        if (o != null && (o.getClass() == this.getClass() || o instanceof EncodableName))
        {
            EncodableName d = (EncodableName)o;

            if (d.name.equals(name))
            {
                if (prefix == null)
                {
                    return d.prefix == null;
                }

                return prefix.equals(d.prefix);
            }
        }

        return false;
    }

    /**
     * Return a hashcode value for this encodable name (defined to be the hashcode of the name with any prefix value XOR'ed with it.
     *
     * @return a hashcode.
     */
    public int hashCode()
    {
        // XOR of name and prefix hashes keeps this consistent with equals, since equal objects
        // share both strings.
        int     hash = name.hashCode();

        if (prefix != null)
        {
            hash ^= prefix.hashCode();
        }

        return hash;
    }

    /**
     * Return a string representation of this name.
     *
     * @return the string representation.
     */
    public String toString()
    {
        if (prefix == null)
        {
            return name;
        }
        else
        {
            // For example, prefix "xs" and name "int" give "xs:int".
            return prefix + ":" + name;
        }
    }
}
