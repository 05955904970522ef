package androidx.lifecycle;

/**
 * Lifecycle.State (androidx.lifecycle.Lifecycle.State) under its short name: a lifecycle's
 * states in order; a tells whether this state is at least the given one.
 */
public enum s_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public boolean a(s_2 state) {
        return compareTo(state) >= 0;
    }

    /** The library's state of the same name. */
    public Lifecycle.State state() {
        return Lifecycle.State.valueOf(name());
    }
}
