// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.core2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A full page's content for its dismiss state; the stand-in draws nothing. */
public final class PageContent {
    private PageContent() {
    }

    public static void show(Object dismissState, Modifier modifier, Composer composer, int changed) {
    }
}
