// Stand-in for the Stripe Android SDK (not part of this build): a plain bank-connection session
// manifest, holding only the pane names the app uses.
package com.stripe.android.financialconnections.model;

public final class FinancialConnectionsSessionManifest {

    private FinancialConnectionsSessionManifest() {
    }

    public enum Pane {
        CONSENT,
        INSTITUTION_PICKER,
        NETWORKING_LINK_VERIFICATION,
        NETWORKING_SAVE_TO_LINK_VERIFICATION,
        PARTNER_AUTH,
        ACCOUNT_PICKER,
        SUCCESS
    }
}
