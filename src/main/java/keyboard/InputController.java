package keyboard;

/**
 * Controls the software keyboard of a text field: the sign-up screen hides it once its submit
 * action has run.
 */
public interface InputController {
    void hide();
}
