// Stand-in for the Stripe Android SDK's payment-sheet form code (Stripe SDK, not served): only what the
// app's calls use, not the real SDK.
package handlers;

import app.payment2.TextFieldState;

import kotlin.jvm.functions.Function1;

/**
 * Maps a text field's display text: with a field, to the raw value its configuration gives; with
 * kind 8, to the content description (the text as it is).
 */
public final class TextFilter implements Function1<Object, Object> {
    public final TextFieldState field;
    public final int kind;

    public TextFilter(TextFieldState field) {
        this.field = field;
        this.kind = 0;
    }

    public TextFilter(int kind) {
        this.field = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        if (kind == 8) {
            return text;
        }
        return field.config.convertToRaw((String) text);
    }
}
