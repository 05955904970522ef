package app.ui.compose;

/** Stand-in for a payment-form event: the list of saved items became empty (or not). */
public final class ComposeEvent {
    public final boolean hasItems;

    public ComposeEvent(boolean hasItems) {
        this.hasItems = hasItems;
    }
}
