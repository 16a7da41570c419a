/*
 * Shared singleton descriptor whose type class is 1 and whose name is "()".
 */
package unnamed;

public final class EmptyTypeDescriptor extends TypeDescriptor
{
    public final static TypeDescriptor INSTANCE = new EmptyTypeDescriptor();

    @Override
    public int getTypeClass() {
        return 1;
    }

    @Override
    public String getTypeName() {
        return "()";
    }
}
