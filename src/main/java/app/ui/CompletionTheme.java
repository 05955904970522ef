package app.ui;

/**
 * The colours the completion screen reads from CompletionLocals.colors: the check icon's circle
 * and tint, and the text colour of its title and body (ARGB colour values as Compose packs them).
 */
public final class CompletionTheme {
    public final long iconBackground;
    public final long iconTint;
    public final long textColor;

    public CompletionTheme(long iconBackground, long iconTint, long textColor) {
        this.iconBackground = iconBackground;
        this.iconTint = iconTint;
        this.textColor = textColor;
    }
}
