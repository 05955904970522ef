package app.session3;

/** The state of the sheet's primary button: enabled, loading or pending (ButtonEnabledState, ButtonLoadingState, ButtonPendingState). */
public interface ButtonState {
}
