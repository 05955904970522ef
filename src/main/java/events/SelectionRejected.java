package events;

/** The event sent when a selection cannot be acted on (nothing handles it and it was not consumed). */
public final class SelectionRejected {
    public static final SelectionRejected INSTANCE = new SelectionRejected();

    private SelectionRejected() {
    }

    @Override
    public String toString() {
        return "SelectionRejected";
    }
}
