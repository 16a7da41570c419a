/*
 * An expression that holds a list of objects and iterates directly over that list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class ObjectCollection extends Expression implements Iterable<Object> {

  public List<Object> items;

  @Override
  public Iterator<Object> iterator() {
    return items.iterator();
  }
}
