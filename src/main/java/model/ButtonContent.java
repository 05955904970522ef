package model;

/**
 * A button's label and, when there is one, its icon.
 */
public final class ButtonContent {
    public final String text;
    public final ButtonImage icon;

    public ButtonContent(String text, ButtonImage icon) {
        this.text = text;
        this.icon = icon;
    }
}
