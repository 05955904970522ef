// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.core2;

import java.util.List;

import androidx.compose.runtime.Composer;

import app.dialog.Style;
import callbacks.Callback;
import callbacks.NoArgCallback;
import selection.SelectionModel;
import unnamed.ContentPadding;

/** A payment form's body (its title, items and selection); the stand-in draws nothing. */
public final class FormBody {
    private FormBody() {
    }

    public static void body(boolean enabled, String title, List items, SelectionModel selection, Style style, ContentPadding padding,
                            Callback onEvent, NoArgCallback onDismiss, Composer composer, int changed) {
    }
}
