// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.connections.model;

/** An account the user clicked in the account picker. */
public final class AccountSelection {
    public final String id;

    public AccountSelection(String id) {
        this.id = id;
    }
}
