package unnamed;

/** A block of cells that a formula refers to. */
public class WorkbookContext {
}
