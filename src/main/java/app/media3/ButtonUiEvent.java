package app.media3;

/**
 * An event for the payment sheet's primary button: enable it (ButtonEnableEvent), show it loading
 * (ButtonLoadingEvent) or finish a pending action (ButtonPendingEvent).
 */
public interface ButtonUiEvent {
}
