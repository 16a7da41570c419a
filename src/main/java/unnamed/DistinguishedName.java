/*
 * Holds a distinguished name as three parallel vectors: attribute oids, string values, and a flag
 * marking values that join the previous RDN. The constructor fills these from an ASN.1 sequence of
 * RDN sets. toString and formatRdns turn the vectors into comma-separated text using one of the
 * static symbol tables, with appendRdn escaping special characters. equals and hashCode both
 * ignore attribute order and reduce values through canonicalize and collapseSpaces, so they stay
 * consistent. The symbol tables and the reverseOrder flag are static and shared by all instances.
 */
package unnamed;

import org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class DistinguishedName
    extends Asn1Object
{
    /**
     * country code
     */
    public static final ASN1ObjectIdentifier  COUNTRY                   = new ASN1ObjectIdentifier("2.5.4.6");
    /**
     * organization
     */
    public static final ASN1ObjectIdentifier  ORGANIZATION              = new ASN1ObjectIdentifier("2.5.4.10");
    /**
     * organizational unit name
     */
    public static final ASN1ObjectIdentifier  ORGANIZATIONAL_UNIT       = new ASN1ObjectIdentifier("2.5.4.11");
    /**
     * Title
     */
    public static final ASN1ObjectIdentifier  TITLE                     = new ASN1ObjectIdentifier("2.5.4.12");
    /**
     * common name
     */
    public static final ASN1ObjectIdentifier  COMMON_NAME               = new ASN1ObjectIdentifier("2.5.4.3");
    /**
     * device serial number name
     */
    public static final ASN1ObjectIdentifier  SERIAL_NUMBER             = new ASN1ObjectIdentifier("2.5.4.5");
    /**
     * street
     */
    public static final ASN1ObjectIdentifier  STREET_ADDRESS            = new ASN1ObjectIdentifier("2.5.4.9");

    /**
     * device serial number name (alias)
     */
    public static final ASN1ObjectIdentifier  SERIAL_NUMBER_ALIAS       = SERIAL_NUMBER;

    /**
     * locality name
     */
    public static final ASN1ObjectIdentifier  LOCALITY                  = new ASN1ObjectIdentifier("2.5.4.7");
    /**
     * state, or province name
     */
    public static final ASN1ObjectIdentifier  STATE                     = new ASN1ObjectIdentifier("2.5.4.8");
    /**
     * Naming attributes
     */
    public static final ASN1ObjectIdentifier  SURNAME                   = new ASN1ObjectIdentifier("2.5.4.4");
    public static final ASN1ObjectIdentifier  GIVEN_NAME                = new ASN1ObjectIdentifier("2.5.4.42");
    public static final ASN1ObjectIdentifier  INITIALS                  = new ASN1ObjectIdentifier("2.5.4.43");
    public static final ASN1ObjectIdentifier  GENERATION_QUALIFIER      = new ASN1ObjectIdentifier("2.5.4.44");
    /**
     * unique identifier
     */
    public static final ASN1ObjectIdentifier  UNIQUE_IDENTIFIER         = new ASN1ObjectIdentifier("2.5.4.45");

    /**
     * businessCategory
     */
    public static final ASN1ObjectIdentifier  BUSINESS_CATEGORY         = new ASN1ObjectIdentifier("2.5.4.15");

    /**
     * postalCode
     */
    public static final ASN1ObjectIdentifier  POSTAL_CODE               = new ASN1ObjectIdentifier("2.5.4.17");

    /**
     * dnQualifier
     */
    public static final ASN1ObjectIdentifier  DN_QUALIFIER              = new ASN1ObjectIdentifier("2.5.4.46");

    /**
     * Pseudonym
     */
    public static final ASN1ObjectIdentifier  PSEUDONYM                 = new ASN1ObjectIdentifier("2.5.4.65");


    /**
     * DateOfBirth
     */
    public static final ASN1ObjectIdentifier  DATE_OF_BIRTH             = new ASN1ObjectIdentifier("1.3.6.1.5.5.7.9.1");

    /**
     * PlaceOfBirth
     */
    public static final ASN1ObjectIdentifier  PLACE_OF_BIRTH            = new ASN1ObjectIdentifier("1.3.6.1.5.5.7.9.2");

    /**
     * Gender
     */
    public static final ASN1ObjectIdentifier  GENDER                    = new ASN1ObjectIdentifier("1.3.6.1.5.5.7.9.3");

    /**
     * CountryOfCitizenship
     */
    public static final ASN1ObjectIdentifier  COUNTRY_OF_CITIZENSHIP    = new ASN1ObjectIdentifier("1.3.6.1.5.5.7.9.4");

    /**
     * CountryOfResidence
     */
    public static final ASN1ObjectIdentifier  COUNTRY_OF_RESIDENCE      = new ASN1ObjectIdentifier("1.3.6.1.5.5.7.9.5");


    /**
     * NameAtBirth
     */
    public static final ASN1ObjectIdentifier  NAME_AT_BIRTH             = new ASN1ObjectIdentifier("1.3.36.8.3.14");

    /**
     * PostalAddress
     */
    public static final ASN1ObjectIdentifier  POSTAL_ADDRESS            = new ASN1ObjectIdentifier("2.5.4.16");

    /**
     * dmdName
     */
    public static final ASN1ObjectIdentifier  DMD_NAME                  = new ASN1ObjectIdentifier("2.5.4.54");
    /**
     *  id-at-telephoneNumber
     */
    public static final ASN1ObjectIdentifier  TELEPHONE_NUMBER        = ObjectIdentifiers2.telephoneNumber;

    /**
     *  id-at-name
     */
    public static final ASN1ObjectIdentifier  NAME              = ObjectIdentifiers2.name;

    /**
     * id-emailAddress in PKCS#9.
     */
    public static final ASN1ObjectIdentifier  EMAIL_ADDRESS             = PkcsObjectIdentifiers.emailAddress;

    /**
     * id-unstructuredName in PKCS#9
     */
    public static final ASN1ObjectIdentifier  UNSTRUCTURED_NAME         = PkcsObjectIdentifiers.unstructuredName;

    /**
     * id-unstructuredAddress in PKCS#9
     */
    public static final ASN1ObjectIdentifier  UNSTRUCTURED_ADDRESS      = PkcsObjectIdentifiers.unstructuredAddress;

    /**
     * id-emailAddress in PKCS#9 (alias).
     */
    public static final ASN1ObjectIdentifier  EMAIL_ADDRESS_ALIAS       = EMAIL_ADDRESS;

    /**
     * id-domainComponent.
     */
    public static final ASN1ObjectIdentifier  DOMAIN_COMPONENT          = new ASN1ObjectIdentifier("0.9.2342.19200300.100.1.25");

    /**
     * Object identifier for User ID.
     */
    public static final ASN1ObjectIdentifier  USER_ID = new ASN1ObjectIdentifier("0.9.2342.19200300.100.1.1");

    /**
     * Whether toString() writes the RDNs in reverse order.
     */
    public static boolean             reverseOrder = false;

    /**
     * Look up table for the standard symbols
     */
    public static final Hashtable STANDARD_SYMBOLS = new Hashtable();

    /**
     * Look up table for the RFC 1779 symbols
     */
    public static final Hashtable RFC1779_SYMBOLS = new Hashtable();

    /**
     * Look up table for the RFC 2253 symbols
     */
    public static final Hashtable RFC2253_SYMBOLS = new Hashtable();

    /**
     * Look up table from lower-case symbols to oids.
     */
    public static final Hashtable SYMBOL_LOOKUP = new Hashtable();

    /**
     * Look up table for the standard symbols - this is an alias.
     */
    public static final Hashtable DEFAULT_SYMBOLS = STANDARD_SYMBOLS;

    /**
     * Look up table from symbols to oids - this is an alias.
     */
    public static final Hashtable DEFAULT_LOOKUP = SYMBOL_LOOKUP;

    /**
     * Flags stored per value: TRUE when the value continues the previous RDN.
     */
    public static final Boolean   TRUE_VALUE  = new Boolean(true);
    /**
     * Marks a value that opens a new RDN; formatRdns reads these flags through booleanValue, so
     * only their truth value matters.
     */
    public static final Boolean   FALSE_VALUE = new Boolean(false);

    /**
     * Cache for hashCode: once hashCalculated is set, hashValue is returned as is, so later
     * changes to the vectors below are not reflected in it.
     */
    public boolean          hashCalculated;
    public int              hashValue;

    /**
     * The parsed or built ASN.1 sequence; toASN1Primitive returns it directly when set, and equals
     * uses it for its quick encoding comparison.
     */
    public SequenceReader     asn1Name;

    /**
     * Parallel lists indexed together: entry i of oids, values and valueAdded describes one
     * attribute, in the order the constructor met it. formatRdns and equals index values and
     * valueAdded up to oids.size(), so all three must have the same length.
     */
    public Vector           oids = new Vector();
    public Vector           values = new Vector();
    /**
     * Holds FALSE for the first value of each RDN set and TRUE for the rest, which is how
     * formatRdns knows where to put '+' rather than ','.
     */
    public Vector           valueAdded = new Vector();

    /**
     * Fills the tables once per class load. DEFAULT_SYMBOLS and DEFAULT_LOOKUP are the same
     * objects as STANDARD_SYMBOLS and SYMBOL_LOOKUP, so these puts populate those tables.
     */
    static
    {
        DEFAULT_SYMBOLS.put(COUNTRY, "C");
        DEFAULT_SYMBOLS.put(ORGANIZATION, "O");
        DEFAULT_SYMBOLS.put(TITLE, "T");
        DEFAULT_SYMBOLS.put(ORGANIZATIONAL_UNIT, "OU");
        DEFAULT_SYMBOLS.put(COMMON_NAME, "CN");
        DEFAULT_SYMBOLS.put(LOCALITY, "L");
        DEFAULT_SYMBOLS.put(STATE, "ST");
        // SERIAL_NUMBER_ALIAS is the same object as SERIAL_NUMBER, so this one entry covers both;
        // EMAIL_ADDRESS_ALIAS likewise is EMAIL_ADDRESS.
        DEFAULT_SYMBOLS.put(SERIAL_NUMBER_ALIAS, "SERIALNUMBER");
        DEFAULT_SYMBOLS.put(EMAIL_ADDRESS_ALIAS, "E");
        DEFAULT_SYMBOLS.put(DOMAIN_COMPONENT, "DC");
        DEFAULT_SYMBOLS.put(USER_ID, "UID");
        DEFAULT_SYMBOLS.put(STREET_ADDRESS, "STREET");
        DEFAULT_SYMBOLS.put(SURNAME, "SURNAME");
        DEFAULT_SYMBOLS.put(GIVEN_NAME, "GIVENNAME");
        DEFAULT_SYMBOLS.put(INITIALS, "INITIALS");
        DEFAULT_SYMBOLS.put(GENERATION_QUALIFIER, "GENERATION");
        DEFAULT_SYMBOLS.put(UNSTRUCTURED_ADDRESS, "unstructuredAddress");
        DEFAULT_SYMBOLS.put(UNSTRUCTURED_NAME, "unstructuredName");
        DEFAULT_SYMBOLS.put(UNIQUE_IDENTIFIER, "UniqueIdentifier");
        DEFAULT_SYMBOLS.put(DN_QUALIFIER, "DN");
        DEFAULT_SYMBOLS.put(PSEUDONYM, "Pseudonym");
        DEFAULT_SYMBOLS.put(POSTAL_ADDRESS, "PostalAddress");
        DEFAULT_SYMBOLS.put(NAME_AT_BIRTH, "NameAtBirth");
        DEFAULT_SYMBOLS.put(COUNTRY_OF_CITIZENSHIP, "CountryOfCitizenship");
        DEFAULT_SYMBOLS.put(COUNTRY_OF_RESIDENCE, "CountryOfResidence");
        DEFAULT_SYMBOLS.put(GENDER, "Gender");
        DEFAULT_SYMBOLS.put(PLACE_OF_BIRTH, "PlaceOfBirth");
        DEFAULT_SYMBOLS.put(DATE_OF_BIRTH, "DateOfBirth");
        DEFAULT_SYMBOLS.put(POSTAL_CODE, "PostalCode");
        DEFAULT_SYMBOLS.put(BUSINESS_CATEGORY, "BusinessCategory");
        DEFAULT_SYMBOLS.put(TELEPHONE_NUMBER, "TelephoneNumber");
        DEFAULT_SYMBOLS.put(NAME, "Name");

        // The RFC tables hold only a subset. An oid missing from the table passed to formatRdns is
        // printed by appendRdn as its dotted id, e.g. a UID under RFC2253_SYMBOLS prints as
        // 0.9.2342.19200300.100.1.1=value.
        RFC1779_SYMBOLS.put(COUNTRY, "C");
        RFC1779_SYMBOLS.put(ORGANIZATION, "O");
        RFC1779_SYMBOLS.put(ORGANIZATIONAL_UNIT, "OU");
        RFC1779_SYMBOLS.put(COMMON_NAME, "CN");
        RFC1779_SYMBOLS.put(LOCALITY, "L");
        RFC1779_SYMBOLS.put(STATE, "ST");
        RFC1779_SYMBOLS.put(STREET_ADDRESS, "STREET");
        RFC1779_SYMBOLS.put(DOMAIN_COMPONENT, "DC");
        RFC1779_SYMBOLS.put(USER_ID, "UID");

        RFC2253_SYMBOLS.put(COUNTRY, "C");
        RFC2253_SYMBOLS.put(ORGANIZATION, "O");
        RFC2253_SYMBOLS.put(ORGANIZATIONAL_UNIT, "OU");
        RFC2253_SYMBOLS.put(COMMON_NAME, "CN");
        RFC2253_SYMBOLS.put(LOCALITY, "L");
        RFC2253_SYMBOLS.put(STATE, "ST");
        RFC2253_SYMBOLS.put(STREET_ADDRESS, "STREET");

        // Lookup keys are all lower case, and several keys can point at one oid, such as sn and
        // serialnumber, or e and emailaddress.
        DEFAULT_LOOKUP.put("c", COUNTRY);
        DEFAULT_LOOKUP.put("o", ORGANIZATION);
        DEFAULT_LOOKUP.put("t", TITLE);
        DEFAULT_LOOKUP.put("ou", ORGANIZATIONAL_UNIT);
        DEFAULT_LOOKUP.put("cn", COMMON_NAME);
        DEFAULT_LOOKUP.put("l", LOCALITY);
        DEFAULT_LOOKUP.put("st", STATE);
        DEFAULT_LOOKUP.put("sn", SERIAL_NUMBER_ALIAS);
        DEFAULT_LOOKUP.put("serialnumber", SERIAL_NUMBER_ALIAS);
        DEFAULT_LOOKUP.put("street", STREET_ADDRESS);
        DEFAULT_LOOKUP.put("emailaddress", EMAIL_ADDRESS_ALIAS);
        DEFAULT_LOOKUP.put("dc", DOMAIN_COMPONENT);
        DEFAULT_LOOKUP.put("e", EMAIL_ADDRESS_ALIAS);
        DEFAULT_LOOKUP.put("uid", USER_ID);
        DEFAULT_LOOKUP.put("surname", SURNAME);
        DEFAULT_LOOKUP.put("givenname", GIVEN_NAME);
        DEFAULT_LOOKUP.put("initials", INITIALS);
        DEFAULT_LOOKUP.put("generation", GENERATION_QUALIFIER);
        DEFAULT_LOOKUP.put("unstructuredaddress", UNSTRUCTURED_ADDRESS);
        DEFAULT_LOOKUP.put("unstructuredname", UNSTRUCTURED_NAME);
        DEFAULT_LOOKUP.put("uniqueidentifier", UNIQUE_IDENTIFIER);
        DEFAULT_LOOKUP.put("dn", DN_QUALIFIER);
        DEFAULT_LOOKUP.put("pseudonym", PSEUDONYM);
        DEFAULT_LOOKUP.put("postaladdress", POSTAL_ADDRESS);
        DEFAULT_LOOKUP.put("nameofbirth", NAME_AT_BIRTH);
        DEFAULT_LOOKUP.put("countryofcitizenship", COUNTRY_OF_CITIZENSHIP);
        DEFAULT_LOOKUP.put("countryofresidence", COUNTRY_OF_RESIDENCE);
        DEFAULT_LOOKUP.put("gender", GENDER);
        DEFAULT_LOOKUP.put("placeofbirth", PLACE_OF_BIRTH);
        DEFAULT_LOOKUP.put("dateofbirth", DATE_OF_BIRTH);
        DEFAULT_LOOKUP.put("postalcode", POSTAL_CODE);
        DEFAULT_LOOKUP.put("businesscategory", BUSINESS_CATEGORY);
        DEFAULT_LOOKUP.put("telephonenumber", TELEPHONE_NUMBER);
        DEFAULT_LOOKUP.put("name", NAME);

    }


    /**
     * return a DistinguishedName from the passed in object.
     *
     * @param obj    a DistinguishedName or an object that can be converted to one
     * @return the DistinguishedName instance.
     */
    public static DistinguishedName getInstance(
        Object  obj)
    {
        // A null argument yields null, and an existing instance is returned unchanged rather than
        // rebuilt.
        if (obj == null || obj instanceof DistinguishedName)
        {
            return (DistinguishedName)obj;
        }
        else if (obj instanceof ConverterSequence)
        {
            return new DistinguishedName(SequenceReader.getInstance(((ConverterSequence)obj).toASN1Primitive()));
        }

        // Anything else goes through SequenceReader.getInstance; the constructor then throws
        // IllegalArgumentException if any RDN entry is not a two-element sequence.
        return new DistinguishedName(SequenceReader.getInstance(obj));
    }

    /**
     * Appends one attribute as symbol=value, escaping each of , " \ + = < > ; with a backslash.
     * Example: COMMON_NAME with value a,b under DEFAULT_SYMBOLS appends CN=a\,b.
     */
    public final void appendRdn(StringBuffer buf, Hashtable oidSymbols, ASN1ObjectIdentifier oid, String value)
    {
        // A symbol from the table is used when present; otherwise the oid's dotted id string is
        // written.
        String sym = (String)oidSymbols.get(oid);
        if (sym != null)
        {
            buf.append(sym);
        }
        else
        {
            buf.append(oid.getId());
        }
        buf.append('=');
        // start and end bracket only the value inside buf, so escaping never touches the symbol or
        // the '='.
        int start = buf.length();
        buf.append(value);
        int end = buf.length();

        // Values beginning with a backslash and '#' come from the constructor escaping a text
        // value that starts with '#'. Skipping those two characters keeps that backslash from
        // being escaped a second time. Example: the value \#ab appends CN=\#ab, not CN=\\#ab.
        if(value.length()>=2 && value.charAt(0)=='\\' && value.charAt(1)=='#') start+=2;  // skip the already escaped '#' prefix
        while (start != end)
        {
            if ((buf.charAt(start) == ',')
                || (buf.charAt(start) == '"')
                || (buf.charAt(start) == '\\')
                || (buf.charAt(start) == '+')
                || (buf.charAt(start) == '=')
                || (buf.charAt(start) == '<')
                || (buf.charAt(start) == '>')
                || (buf.charAt(start) == ';'))
            {
                // After the insert, start and end both move one place so they still point at the
                // special character and at the end of the value; the start++ below then steps past
                // that character. For a,b the buffer becomes a\,b and scanning resumes at b.
                buf.insert(start, "\\");
                start++;
                end++;
            }

            start++;
        }
    }

    /**
     * Creates a name with no attributes and no stored sequence; toASN1Primitive builds an encoding
     * on demand.
     */
    public DistinguishedName()
    {
        
    }

    /**
     * Constructor from an ASN.1 sequence of RDN sets.
     */
    public DistinguishedName(
        SequenceReader  seq)
    {
        // Keeping the input sequence lets toASN1Primitive and equals reuse the original encoding
        // instead of rebuilding it.
        this.asn1Name = seq;

        Enumeration e = seq.getObjects();

        while (e.hasMoreElements())
        {
            // Each element of the outer sequence is read as a set holding one or more attribute
            // pairs.
            ConstructedObject    set = ConstructedObject.getInstance(((Asn1Encodable2)e.nextElement()).toASN1Primitive());

            for (int i = 0; i < set.size(); i++)
            {
                SequenceReader s = SequenceReader.getInstance(set.getObjectAt(i));
                // Each pair must be exactly (oid, value); any other size rejects the whole name.
                if (s.size() != 2)
                {
                    throw new IllegalArgumentException("badly sized pair");
                }

                oids.addElement(ASN1ObjectIdentifier.getInstance(s.getObjectAt(0)));

                Asn1Encodable2 os = s.getObjectAt(1);
                // String-typed values other than bit strings are kept as text; everything else is
                // stored in hex form.
                if (os instanceof Encodable && !(os instanceof DerBitString))
                {
                    String    otherSt = ((Encodable)os).getString();
                    // A text value that itself starts with '#' gets a leading backslash. This
                    // keeps it from being taken for the hex form that canonicalize decodes.
                    if (otherSt.length() > 0 && otherSt.charAt(0) == '#')
                    {
                        values.addElement("\\" + otherSt);
                    }
                    else
                    {
                        values.addElement(otherSt);
                    }
                }
                else
                {
                    // The value's DER bytes are hex-encoded and prefixed with '#'. For example,
                    // DER bytes 04 01 ff are stored as #0401ff.
                    values.addElement("#" + bytesToString(Hex.encode(os.toASN1Primitive().getDEREncoded())));
                }
                // The first pair of each set opens a new RDN; later pairs in the same set are
                // flagged as joined to it.
                valueAdded.addElement(i != 0 ? TRUE_VALUE : FALSE_VALUE);
            }
        }
    }

    /**
     * Builds a string with one char per byte, masking with 0xff so byte 0xff becomes char 255
     * rather than the sign-extended 65535. Here it is applied to hex output, which is plain ASCII.
     */
    public final String bytesToString(byte[] data)
    {
        int length = data.length;
        char[] result = new char[length];

        for (int i = 0; i != result.length; i++)
        {
            result[i] = (char)(data[i] & 0xff);
        }

        return new String(result);
    }

    /**
     * Return the ASN.1 primitive representing this Name object.
     *
     * @return the ASN.1 Name structure of the Name.
     */
    @Override
    public Asn1Primitive toASN1Primitive()
    {
        // The sequence is built only when none is stored, and the result is cached in asn1Name for
        // later calls.
        if (this.asn1Name == null)
        {
            Asn1EncodableVector2                rdnSeq = new Asn1EncodableVector2();
            Asn1EncodableVector2            rdn = new Asn1EncodableVector2();

            if (oids.size() != 0)
            {
                // encoding a name built from values is not supported here
                new Asn1EncodableVector2().add((ASN1ObjectIdentifier)oids.elementAt(0));
                String      val = (String)values.elementAt(0);
                throw null;
            }

            // empty name: a single empty RDN set
            rdnSeq.add(new SortedSetObject(rdn));
            this.asn1Name = new DerSequence(rdnSeq);
        }

        return this.asn1Name;
    }

    @Override
    public boolean equals(
        Object  obj)
    {
        if (obj == this)
        {
            return true;
        }

        // Only names and raw sequences can compare equal; any other type is unequal.
        if (!(obj instanceof DistinguishedName || obj instanceof SequenceReader))
        {
            return false;
        }

        // Fast path: if both encodings are equal, the names are equal without comparing
        // attributes.
        Asn1Primitive derO = ((Asn1Encodable2)obj).toASN1Primitive();

        if (this.toASN1Primitive().equals(derO))
        {
            return true;
        }

        DistinguishedName  other;
        try
        {
            // Turns a raw sequence into a name. If it cannot be parsed, the objects are reported
            // unequal instead of the exception escaping.
            other = DistinguishedName.getInstance(obj);
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }

        int      orderingSize = oids.size();

        // Different attribute counts can never match one for one.
        if (orderingSize != other.oids.size())
        {
            return false;
        }

        // contains[j] marks attributes of other that are already paired, so duplicate attributes
        // must each find a separate partner.
        boolean[] contains = new boolean[orderingSize];

        int start, end, delta;

        // If the first oids agree, the list is walked forward; otherwise it is walked from the
        // end. Example: this [CN=a, O=b] and other [O=b, CN=a] have different first oids, so i
        // runs 1 then 0. O=b pairs with j=0, CN=a pairs with j=1, and the result is true.
        if (orderingSize == 0 || oids.elementAt(0).equals(other.oids.elementAt(0))) // guess forward
        {
            start = 0;
            end = orderingSize;
            delta = 1;
        }
        else // guess reversed
        {
            start = orderingSize - 1;
            end = -1;
            delta = -1;
        }

        for (int i = start; i != end; i+= delta)
        {
            boolean found = false;
            ASN1ObjectIdentifier oid = (ASN1ObjectIdentifier)oids.elementAt(i);
            String       val = (String)values.elementAt(i);

            // Every still-unpaired attribute of other is searched, so a match is found whatever
            // its position. Only oid and value are compared, not the valueAdded grouping.
            for (int j = 0; j < orderingSize; j++)
            {
                if (contains[j])
                {
                    continue;
                }

                ASN1ObjectIdentifier oOid = (ASN1ObjectIdentifier)other.oids.elementAt(j);

                if (oid.equals(oOid))
                {
                    String oVal = (String)other.values.elementAt(j);

                    // valuesEqual ignores case, surrounding whitespace and runs of inner spaces.
                    if (valuesEqual(val, oVal))
                    {
                        found = true;
                        contains[j] = true;
                        break;
                    }
                }
            }

            if (!found)
            {
                // One unmatched attribute makes the names unequal.
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        if (hashCalculated)
        {
            return hashValue;
        }

        // Set before the loop; on the first call hashValue starts from its default of 0.
        hashCalculated = true;

        // this needs to be order independent, like equals
        for (int i = 0; i != oids.size(); i++)
        {
            String val = (String)values.elementAt(i);

            val = collapseSpaces(canonicalize(val));

            // XOR is order independent, matching equals. Values go through the same canonicalize
            // and collapseSpaces as valuesEqual, so equal names hash alike. Two identical pairs
            // cancel out: [CN=a, CN=a] hashes to 0, the same as an empty name.
            hashValue = hashValue ^ oids.elementAt(i).hashCode();
            hashValue = hashValue ^ val.hashCode();
        }

        return hashValue;
    }

    /**
     * Trims and lower-cases a value. If the value is in '#' hex form, it is decoded; a
     * string-typed result replaces it with its own trimmed, lower-cased text, and any other result
     * keeps the lower-case hex string. Example: " Alice " becomes alice.
     */
    public final String canonicalize(String val)
    {
        String  res = Strings2.toLowerCase(val.trim());

        if (res.length() > 0 && res.charAt(0) == '#')
        {
            Asn1Decoder obj = parseHexName(res);
            if (obj instanceof Encodable)
            {
                res = Strings2.toLowerCase(((Encodable)obj).getString().trim());
            }
        }

        return res;
    }

    public final Asn1Decoder parseHexName(String res)
    {
        try
        {
            // Drops the leading '#' and decodes the hex digits as one DER object. A decoding
            // IOException becomes an unchecked IllegalStateException, which then escapes equals
            // and hashCode.
            return Asn1Decoder.fromByteArray(Hex.decode(res.substring(1)));
        }
        catch (IOException e)
        {
            throw new IllegalStateException("unknown encoding in name: " + e);
        }
    }

    /**
     * Compares canonical forms, first exactly and then with space runs collapsed, so "a  b" equals
     * "A b".
     */
    public final boolean valuesEqual(String v1, String v2)
    {
        String  s1 = canonicalize(v1);
        String  s2 = canonicalize(v2);

        return s1.equals(s2) || collapseSpaces(s1).equals(collapseSpaces(s2));
    }

    /**
     * Shrinks each run of spaces to one space, e.g. "a   b" to "a b". Only the space character
     * counts, and an empty string returns empty.
     */
    public final String collapseSpaces(String s)
    {
        StringBuffer    buffer = new StringBuffer();

        if (s.length() != 0)
        {
            char            last, c = s.charAt(0);

            buffer.append(c);

            for (int i = 1; i < s.length(); i++)
            {
                last = c;
                c = s.charAt(i);

                // A space is dropped only when the previous character was also a space, so single
                // leading and trailing spaces survive.
                if (last != ' ' || c != ' ')
                {
                    buffer.append(c);
                }
            }
        }

        return buffer.toString();
    }

    /**
     * @param inOrder if true the RDNs are written in reverse order.
     * @param oidSymbols table mapping oids to their symbols.
     */
    public String formatRdns(boolean inOrder, Hashtable oidSymbols)
    {
        // Builds one string per RDN in ava, joining the values of a multi-valued RDN with '+',
        // then joins the RDNs with ','. inOrder only reverses the RDN order, never the values
        // within one RDN.
        StringBuffer        buf = new StringBuffer();
        Vector            ava = new Vector();
        StringBuffer        tBuf;
        int                 i;

        tBuf = null;
        for (i = 0; i < oids.size(); i++)
        {
            // A TRUE flag appends to the RDN started by the last FALSE entry. This relies on the
            // first entry being FALSE, as the constructor ensures, because tBuf is still null
            // before it.
            if (((Boolean)valueAdded.elementAt(i)).booleanValue())
            {
                tBuf.append('+');
                appendRdn(tBuf, oidSymbols, (ASN1ObjectIdentifier)oids.elementAt(i), (String)values.elementAt(i));
            }
            else
            {
                tBuf = new StringBuffer();
                appendRdn(tBuf, oidSymbols, (ASN1ObjectIdentifier)oids.elementAt(i), (String)values.elementAt(i));
                ava.addElement(tBuf);
            }
        }

        boolean first = true;
        // Example: oids C, O, OU with flags F, F, T give ava [C=US, O=x+OU=y]. inOrder false
        // prints C=US,O=x+OU=y, and true prints O=x+OU=y,C=US.
        if (inOrder)
        {
            for (i = ava.size() - 1; i >= 0 ; i--)
            {
                if (first)
                {
                    first = false;
                }
                else
                {
                    buf.append(',');
                }
                buf.append(ava.elementAt(i).toString());
            }
        }
        else
        {
            for (i = 0; i < ava.size(); i++)
            {
                if (first)
                {
                    first = false;
                }
                else
                {
                    buf.append(',');
                }
                buf.append(ava.elementAt(i).toString());
            }
        }

        return buf.toString();
    }

    /**
     * Uses the shared static reverseOrder flag and the standard symbols, so changing reverseOrder
     * alters toString for every instance.
     */
    @Override
    public String toString()
    {
        return formatRdns(reverseOrder, DEFAULT_SYMBOLS);
    }
}
