package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

/** An immutable list; OooOOOO makes a list of one element. */
public final class nc3<E> extends AbstractList<E> implements RandomAccess {
    public final List<E> elements;

    public nc3(List<E> elements) {
        this.elements = elements;
    }

    @SuppressWarnings("unchecked")
    public static <E> nc3<E> OooOOOO(E element) {
        return new nc3<E>(Arrays.asList(Preconditions.checkNotNull(element)));
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
