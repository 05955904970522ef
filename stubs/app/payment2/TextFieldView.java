// Stand-in for the payment SDK's text field composable (Stripe), not the real SDK.
package app.payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Draws a form's text field; the stand-in draws nothing. */
public final class TextFieldView {
    private TextFieldView() {
    }

    public static void render(FormFieldState field, boolean enabled, int imeAction, Modifier modifier, Object onTextStateChanged,
            int nextFocus, int previousFocus, Object focusRequester, boolean showOptionalLabel, boolean readOnly,
            Composer composer, int changed, int defaults) {
    }
}
