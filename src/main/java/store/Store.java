package store;

/** A store with a starting capacity, kept beside a read-only set (see SharedStateBase). */
public final class Store {
    public final int capacity;

    public Store(int capacity) {
        this.capacity = capacity;
    }
}
