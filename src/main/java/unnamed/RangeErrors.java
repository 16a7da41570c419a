/*
 * One unchecked exception for out-of-range input. It carries either a numeric code pair or the
 * offending RangeValue, never both.
 */
package unnamed;

/** Holder of RangeException. */
public final class RangeErrors {
    public static class RangeException extends IllegalArgumentException {
        private static final long serialVersionUID = 1L;
        public final int code;
        public final int subCode;
        public final RangeValue value;

        /**
         * In the code form, value stays null and the message reads like "range error 3/1".
         */
        public RangeException(int code, int subCode) {
            super("range error " + code + "/" + subCode);
            this.code = code;
            this.subCode = subCode;
            this.value = null;
        }

        /**
         * In the value form, code and subCode are 0 and the message is the value's string, or
         * "null" for a null value.
         */
        public RangeException(RangeValue value, Throwable cause) {
            super(String.valueOf(value), cause);
            this.code = 0;
            this.subCode = 0;
            this.value = value;
        }
    }
}
