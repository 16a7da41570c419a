package unnamed;

/** The registry of a workbook's defined names. */
public interface NameRegistry extends NameResolver2 {
}
