// Stand-in for the Stripe Android SDK (not served): the saved-payment-methods screen under its
// renamed name, with only what the app's calls use; nothing here makes or changes a payment.
package app.bridge3;

/** One of the saved-methods editor's actions, chosen by kind. */
public final class MutatorFunction {
    public final SavedPaymentMutator mutator;
    public final int kind;

    public MutatorFunction(SavedPaymentMutator mutator, int kind) {
        this.mutator = mutator;
        this.kind = kind;
    }
}
