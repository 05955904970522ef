// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.connections.analytics;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

/** The analytics event of a click on an account: the pane, whether it selected the account, the picker's mode and the account id. */
public final class AccountClickEvent {
    public final FinancialConnectionsSessionManifest.Pane pane;
    public final boolean selected;
    public final boolean singleSelect;
    public final String accountId;

    public AccountClickEvent(FinancialConnectionsSessionManifest.Pane pane, boolean selected, boolean singleSelect, String accountId) {
        this.pane = pane;
        this.selected = selected;
        this.singleSelect = singleSelect;
        this.accountId = accountId;
    }
}
