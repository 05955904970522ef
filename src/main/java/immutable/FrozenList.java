package immutable;

import java.util.AbstractList;

/** A list that cannot change. */
public abstract class FrozenList<E> extends AbstractList<E> {
    public static <E> FrozenList<E> of(E element) {
        return new FrozenArrayList<>(new Object[] {element});
    }
}
