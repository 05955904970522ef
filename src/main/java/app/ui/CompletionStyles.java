package app.ui;

import androidx.compose.ui.text.TextStyle;

/**
 * The text styles the completion screen reads from CompletionLocals.typography: its title, its
 * body, and the style of the body's bold (emphasised) parts.
 */
public final class CompletionStyles {
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;
    public final TextStyle emphasisStyle;

    public CompletionStyles(TextStyle titleStyle, TextStyle bodyStyle, TextStyle emphasisStyle) {
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.emphasisStyle = emphasisStyle;
    }
}
