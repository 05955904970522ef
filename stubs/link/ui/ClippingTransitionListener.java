// Stand-in for Stripe Financial Connections SDK composables (Stripe SDK, not served), not the real SDK; they draw nothing.
package link.ui;

import androidx.compose.runtime.Composer;

/** A pane's content, its preview and its loading state (Content, ContentPreview, ContentLoading). */
public final class ClippingTransitionListener {
    private ClippingTransitionListener() {
    }

    public static void Content(Composer composer, int changed) {
    }

    public static void ContentPreview(Composer composer, int changed) {
    }

    public static void ContentLoading(Composer composer, int changed) {
    }
}
