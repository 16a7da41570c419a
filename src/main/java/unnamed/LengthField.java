/*
 * BaseField that carries an immutable length and reports tag 7 and an empty label.
 */
package unnamed;

public final class LengthField extends BaseField {
    public final int length;

    public final int flag;

    public LengthField(int length) {
        this.flag = 0;
        this.length = length;
    }

    @Override
    public int getTag() {
        return 7;
    }

    @Override
    public String getLabel() {
        return "";
    }

    @Override
    public final String toString() {
        // The result is the class name followed by the length, for example "unnamed.LengthField
        // [len=12]".
        StringBuffer buffer = new StringBuffer(64);
        buffer.append(LengthField.class.getName()).append(" [len=").append(length).append("]");
        return buffer.toString();
    }
}
