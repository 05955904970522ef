// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.results;

/** The bank-account linking completed with data. */
public final class AccountCompleted implements AccountResult {
    public final AccountResultData data;

    public AccountCompleted(AccountResultData data) {
        this.data = data;
    }
}
