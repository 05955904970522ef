package app.payment2;

/**
 * The validation state of a text field's value: whether it is complete, empty or valid, the error
 * it has (null for none) and whether that error is shown, given whether the field has focus.
 */
public interface FieldState {
    boolean isComplete();

    boolean isEmpty();

    boolean showsError(boolean hasFocus);

    ApiStatus getError();

    boolean isValid();
}
