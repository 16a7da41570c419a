package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

/** An immutable list over a given list; of makes a list of one element. */
public final class WrappedImmutableList<E> extends AbstractList<E> implements RandomAccess {
    public final List<E> elements;

    public WrappedImmutableList(List<E> elements) {
        this.elements = elements;
    }

    @SuppressWarnings("unchecked")
    public static <E> WrappedImmutableList<E> of(E element) {
        return new WrappedImmutableList<E>(Arrays.asList(Preconditions.checkNotNull(element)));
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
