package app.clips;

/** A clip was selected (CallbackDispatcher kind 15). */
public final class ClipSelected {
    public static final ClipSelected INSTANCE = new ClipSelected();

    private ClipSelected() {
    }

    @Override
    public String toString() {
        return "ClipSelected";
    }
}
