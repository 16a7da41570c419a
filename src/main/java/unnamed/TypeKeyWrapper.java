/*
 * Lets FillDocument values serve as keys in hash-based collections. Two wrappers around distinct
 * objects whose strings match count as one key, and hashCode agrees with equals.
 */
package unnamed;

/**
 * Wraps a value so that it is compared and hashed by its string form.
 */
public final class TypeKeyWrapper {
    public FillDocument value;

    public TypeKeyWrapper() {
        // The no-argument form wraps a fresh instance from FillDocument.FillFactory.
        this.value = FillDocument.FillFactory.newInstance();
    }

    public TypeKeyWrapper(FillDocument value) {
        this.value = value;
    }

    public FillDocument getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof TypeKeyWrapper && ((TypeKeyWrapper) other).getValue().toString().equals(this.value.toString())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.value.toString().hashCode();
    }
}
