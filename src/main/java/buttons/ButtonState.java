package buttons;

/** The state of the sign-up form's primary button: enabled, disabled, or processing a submit. */
public enum ButtonState {
    Enabled,
    Disabled,
    Processing
}
