/*
 * Defines a schema simple type for text underline styles. TYPE is looked up through the schema
 * type loader, and each constant is the canonical Value for one schema string. Value builds one
 * StringEnumTable that maps each string to an int from 1 to 18. The constants resolve through
 * forString, so they are the same objects that forInt and forString return.
 */
package unnamed;

public interface STTextUnderlineType extends XmlSimpleValue {
  Named TYPE = ((Named) SchemaTypeLoader.getTypeLoader(STTextUnderlineType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").findType("sttextunderlinetype469atype"));
  Value NONE = Value.forString("none");
  Value WORDS = Value.forString("words");
  /**
   * Constant names need not match their schema strings: SINGLE is "sng" and DOUBLE is "dbl", which
   * map to ints 3 and 4.
   */
  Value SINGLE = Value.forString("sng");
  Value DOUBLE = Value.forString("dbl");
  Value HEAVY = Value.forString("heavy");
  Value DOTTED = Value.forString("dotted");
  Value DOTTED_HEAVY = Value.forString("dottedHeavy");
  Value DASH = Value.forString("dash");
  Value DASH_HEAVY = Value.forString("dashHeavy");
  Value DASH_LONG = Value.forString("dashLong");
  Value DASH_LONG_HEAVY = Value.forString("dashLongHeavy");
  Value DOT_DASH = Value.forString("dotDash");
  Value DOT_DASH_HEAVY = Value.forString("dotDashHeavy");
  Value DOT_DOT_DASH = Value.forString("dotDotDash");
  Value DOT_DOT_DASH_HEAVY = Value.forString("dotDotDashHeavy");
  Value WAVY = Value.forString("wavy");
  Value WAVY_HEAVY = Value.forString("wavyHeavy");
  Value WAVY_DBL = Value.forString("wavyDbl");

  public static final class Value extends IntEnum {
    private static final long serialVersionUID = 1L;
    public static final StringEnumTable table;

    public Value(String str, int i) {
      super(str, i);
    }

    /**
     * Deserialization replaces the decoded object with the table's instance for the same int, so
     * identity comparison against the constants still works.
     */
    private Object readResolve() {
      return forInt(intValue());
    }

    public static Value forInt(int i) {
      return (Value) table.forInt(i);
    }

    public static Value forString(String s) {
      return (Value) table.forString(s);
    }

    static {
      // The table is filled in this static block before any lookup can run, because the first
      // forString call initializes Value.
      table = new StringEnumTable(new Value[] {
                new Value("none", 1),
                new Value("words", 2),
                new Value("sng", 3),
                new Value("dbl", 4),
                new Value("heavy", 5),
                new Value("dotted", 6),
                new Value("dottedHeavy", 7),
                new Value("dash", 8),
                new Value("dashHeavy", 9),
                new Value("dashLong", 10),
                new Value("dashLongHeavy", 11),
                new Value("dotDash", 12),
                new Value("dotDashHeavy", 13),
                new Value("dotDotDash", 14),
                new Value("dotDotDashHeavy", 15),
                new Value("wavy", 16),
                new Value("wavyHeavy", 17),
                new Value("wavyDbl", 18)});
    }
  }
}
