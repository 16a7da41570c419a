package unnamed;

import java.util.ArrayList;

/** A list of page items (elements, nodes) found or kept together. */
public class Loader extends ArrayList<Item> {
}
