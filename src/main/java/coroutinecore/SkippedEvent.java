package coroutinecore;

/**
 * An element of a coroutines.internal.ThreadSafeHeap (a heap node): it knows the heap it sits in
 * and its slot there (-1 when out of any heap); the heap orders elements by compareTo.
 */
public abstract class SkippedEvent implements Comparable<Object> {
    public CancelledEvent heap;
    public int index = -1;

    public final void setHeap(CancelledEvent heap) {
        this.heap = heap;
    }
}
