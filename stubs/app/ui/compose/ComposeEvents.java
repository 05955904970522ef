package app.ui.compose;

/** Stand-in for the payment form's event channel. */
public interface ComposeEvents {
    void send(ComposeEvent event);
}
