package unnamed;

/** Describes a type by class code and name. */
public abstract class TypeDescriptor {
    public abstract int getTypeClass();

    public abstract String getTypeName();
}
