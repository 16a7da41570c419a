package unnamed;

/** What a ViewCache keeps about a view. */
public class ViewInfo {
}
