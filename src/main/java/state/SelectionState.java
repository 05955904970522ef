package state;

/** A pending selection as the screen holds it; consumed once it has been acted on. */
public final class SelectionState {
    private final boolean consumed;

    public SelectionState(boolean consumed) {
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
