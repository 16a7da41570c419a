package unnamed;

/**
 * A simple type of the office document schemas whose values are named constants.
 */
public interface CellFormulaType extends XmlSimpleValue {
    /** One named value of the type. */
    final class Value extends IntEnum {
        private static final long serialVersionUID = 1L;

        public Value(String name, int value) {
            super(name, value);
        }
    }
}
