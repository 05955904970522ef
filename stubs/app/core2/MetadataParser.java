// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.core2;

import androidx.compose.runtime.Composer;

/** Payment-sheet composables (Header); the stand-in draws nothing. */
public final class MetadataParser {
    private MetadataParser() {
    }

    public static void Header(int changed, Object firstAction, Object secondAction, Composer composer, String title) {
    }
}
