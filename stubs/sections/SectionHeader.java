// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package sections;

import androidx.compose.runtime.Composer;
import functions.Action;

import widgets.HeaderContent;
import unnamed.ContentPadding;

/** Draws a section header. */
public final class SectionHeader {
    private SectionHeader() {
    }

    public static void show(Action onClick, HeaderContent header, ContentPadding padding, Composer composer, int changed) {
    }
}
