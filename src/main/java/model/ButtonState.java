package model;

/**
 * What a sheet's action button shows.
 */
public final class ButtonState {
    public final ButtonContent button;

    public ButtonState(ButtonContent button) {
        this.button = button;
    }
}
