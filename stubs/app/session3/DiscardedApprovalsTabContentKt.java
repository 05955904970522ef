// Stand-in for Stripe Financial Connections SDK composables (Stripe SDK, not served), not the real SDK; they draw nothing.
package app.session3;

import androidx.compose.runtime.Composer;

/** The content of the discarded-approvals tab. */
public final class DiscardedApprovalsTabContentKt {
    private DiscardedApprovalsTabContentKt() {
    }

    public static void DiscardedApprovalsTabContent(Composer composer, int changed) {
    }
}
