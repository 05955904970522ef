// Stand-in for a Stripe SDK internal (Stripe SDK, not served), not the real SDK.
// Turns the payment selection into the option a confirmation starts from; nothing here makes or
// confirms a payment.
package account;

public final class AccountResolver {
    private AccountResolver() {
    }

    /** The option a confirmation starts from: the selection, the sheet's settings and the Link account. */
    public static final class Option {
        public final Object selection;
        public final Object config;
        public final Object linkAccount;

        public Option(Object selection, Object config, Object linkAccount) {
            this.selection = selection;
            this.config = config;
            this.linkAccount = linkAccount;
        }
    }

    public static Option resolve(Object selection, Object config, Object linkAccount) {
        return new Option(selection, config, linkAccount);
    }
}
