// Stand-in for the Stripe Android SDK (not served): Link's confirmation handler, which DispatchTask
// kinds 1 and 2 read under the name P2.f_2 (a name that in the rest of the tree is the app's
// coroutine dispatchers). Link is not part of this build, so no payment is confirmed with it.
package Sg;

/** Link's confirmation handler: its Link configuration (a) and the arguments for new payment details (J). */
public final class LinkConfirmationHandler {
    public final A_2 a;

    public LinkConfirmationHandler(A_2 configuration) {
        this.a = configuration;
    }

    /**
     * The confirmation arguments for new Link payment details of the account, with the card's CVC
     * (may be null). Link payments are not part of this build: this always fails, so nothing is paid.
     */
    public Object J(sh.E_2 paymentDetails, Zg.d_2 linkAccount, String cvc) {
        throw new IllegalStateException("Link payments are not part of this build");
    }
}
