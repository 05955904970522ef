package app.ui.compose;

/** How the manage-payment-methods screen lays its content out; handed to ManageActivity's content with it. */
public final class ManageLayout {
}
