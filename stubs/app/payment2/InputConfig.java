// Stand-in for the Stripe Android SDK's payment-sheet form code (Stripe SDK, not served): only what the
// app's calls use, not the real SDK.
package app.payment2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The configuration of a text form field: its placeholder and trailing icon states, its line
 * counts and initial text, how typed text is normalized, turned into the raw value, and into the
 * field's option.
 */
public class InputConfig {
    public final StateFlow placeholder;
    public final StateFlow trailing;
    public final int lineCount;
    public final int maxLines;
    public final String initialText;

    public InputConfig(StateFlow placeholder, StateFlow trailing, int lineCount, int maxLines, String initialText) {
        this.placeholder = placeholder;
        this.trailing = trailing;
        this.lineCount = lineCount;
        this.maxLines = maxLines;
        this.initialText = initialText;
    }

    /** The text as the field keeps it; unchanged by default. */
    public String normalize(String text) {
        return text;
    }

    /** The raw value the text stands for; the text itself by default. */
    public String convertToRaw(String text) {
        return text;
    }

    /** The field's option for the text; none by default. */
    public FieldState toOption(String text) {
        return null;
    }
}
