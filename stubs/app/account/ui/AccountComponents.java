// Stand-in for Stripe Financial Connections SDK composables (Stripe SDK, not served), not the real SDK; they draw nothing.
package app.account.ui;

import androidx.compose.runtime.Composer;

/** The accounts pane's content preview (Content). */
public final class AccountComponents {
    private AccountComponents() {
    }

    public static void Content(Composer composer, int changed) {
    }
}
