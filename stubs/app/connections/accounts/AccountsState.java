// Stand-in for a payment SDK type (Stripe financial connections), not the real SDK.
package app.connections.accounts;

import app.multi.MultiItem;

/** The state of the account picker; accounts is the loading state of the accounts form. */
public final class AccountsState {
    public final MultiItem accounts;

    public AccountsState(MultiItem accounts) {
        this.accounts = accounts;
    }
}
