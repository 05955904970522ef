// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) UI (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Mg;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A divider above a pane's content under its short name a; the stand-in draws nothing. */
public final class j_2 {
    private j_2() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
    }
}
