package Fl;

/** AbstractIterator: an iterator whose subclass computes the next element (kotlin.collections.AbstractIterator). */
public abstract class b_2<T> extends kotlin.collections.AbstractIterator<T> {
}
