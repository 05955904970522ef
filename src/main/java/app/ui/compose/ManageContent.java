package app.ui.compose;

/** What the manage-payment-methods screen shows; handed to ManageActivity's content, which draws none in this build. */
public final class ManageContent {
}
