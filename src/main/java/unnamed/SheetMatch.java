package unnamed;

/** A defined name found by name: whether it has a definition, and the token that refers to it. */
public interface SheetMatch {
    boolean isValid();

    CellRef toCellRef();

    boolean isVisible();
}
