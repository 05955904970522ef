/*
 * A fixed-size list that reads straight from the array it was made with.
 */
package immutable;

/** A frozen list over an array. */
public final class FrozenArrayList<E> extends FrozenList<E> {
    public static final FrozenArrayList<Object> EMPTY = new FrozenArrayList<>(new Object[0]);

    private final Object[] elements;

    /**
     * The constructor is package-private and keeps the array as given, without a copy.
     */
    FrozenArrayList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
