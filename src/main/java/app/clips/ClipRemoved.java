package app.clips;

/** A clip was removed (CallbackDispatcher kind 16). */
public final class ClipRemoved {
    public static final ClipRemoved INSTANCE = new ClipRemoved();

    private ClipRemoved() {
    }

    @Override
    public String toString() {
        return "ClipRemoved";
    }
}
