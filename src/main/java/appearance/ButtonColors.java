package appearance;

/**
 * The colours of the primary button in one theme, as ARGB ints; a null background takes the
 * sheet's primary surface colour.
 */
public final class ButtonColors {
    public final Integer background;
    public final int onBackground;
    public final int border;
    public final int successBackground;
    public final int onSuccessBackground;

    public ButtonColors(Integer background, int onBackground, int border, int successBackground,
            int onSuccessBackground) {
        this.background = background;
        this.onBackground = onBackground;
        this.border = border;
        this.successBackground = successBackground;
        this.onSuccessBackground = onSuccessBackground;
    }
}
