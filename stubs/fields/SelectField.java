// Stand-in for a form-field composable of the payment SDK (Stripe), not the real SDK.
package fields;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.payment2.SelectionState;

/** The payment SDK's text field for a field controller (render); the stand-in draws nothing. */
public final class SelectField {
    private SelectField() {
    }

    public static void render(SelectionState controller, boolean enabled, int imeAction, Modifier modifier, Object onTextStateChanged,
                              int previousFocusDirection, int nextFocusDirection, Object trailingIcon, boolean p8, boolean p9,
                              Composer composer, int changed, int defaults) {
    }
}
