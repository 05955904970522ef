// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.core2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import actions.ContextAction;

/** A payment form header's icon (a resource, or an image loaded from an address); the stand-in draws nothing. */
public final class FormHeaderIcon {
    private FormHeaderIcon() {
    }

    public static void icon(int iconRes, String url, ContextAction imageLoader, boolean tinted, Modifier modifier, Alignment alignment,
                            Composer composer, int changed) {
    }
}
