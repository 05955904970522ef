package app.dialog;

/* Holds a value that can be taken only once. */
public final class OneShot<T> {
    public boolean consumed;
    public final T value;

    public OneShot(T t) {
        this.value = t;
    }

    public final T take() {
        // Every later call returns null, and so does the first if the value is null.
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }

    /* The same as take. */
    public final T consume() {
        return take();
    }
}
