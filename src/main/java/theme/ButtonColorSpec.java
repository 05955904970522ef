package theme;

/** The colours of the primary button in one theme, as packed Compose colours. */
public final class ButtonColorSpec {
    public final long background;
    public final long onBackground;
    public final long border;
    public final long successBackground;
    public final long onSuccessBackground;

    public ButtonColorSpec(long background, long onBackground, long border, long successBackground,
            long onSuccessBackground) {
        this.background = background;
        this.onBackground = onBackground;
        this.border = border;
        this.successBackground = successBackground;
        this.onSuccessBackground = onSuccessBackground;
    }
}
