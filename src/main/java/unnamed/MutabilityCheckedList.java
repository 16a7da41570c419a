/*
 * Extends ArrayList so that add, addAll, clear, remove, removeAll, removeRange, retainAll and set
 * first call the subclass's ensureMutable hook and only then delegate to ArrayList. A subclass can
 * freeze the list by throwing from that hook, and the list then stays unchanged because the check
 * runs before the super call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class MutabilityCheckedList<E> extends ArrayList<E> {
    /**
     * capacity only presizes the backing array, so the list starts empty; a negative value makes
     * ArrayList throw IllegalArgumentException.
     */
    public MutabilityCheckedList(int capacity) {
        super(capacity);
    }

    @Override
    public boolean add(E e) {
        ensureMutable();
        return super.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        return super.remove(index);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        super.removeRange(fromIndex, toIndex);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public E set(int index, E value) {
        ensureMutable();
        return super.set(index, value);
    }

    @Override
    public void add(int index, E value) {
        ensureMutable();
        super.add(index, value);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(index, collection);
    }

    @Override
    public boolean remove(Object o) {
        ensureMutable();
        return super.remove(o);
    }

    // Called before every modification of the list.
    public abstract void ensureMutable();
}
