// Stand-in for the Stripe Android SDK (not served): the saved-payment-methods screen under its
// renamed name, with only what the app's calls use; nothing here makes or changes a payment.
package app.bridge3;

/** Edits the saved payment methods: its state flows and whether editing is on. */
public final class SavedPaymentMutator {
    public final Object stateFlow;
    public final Object currentState;
    public final Object mutatorFunction;
    public final Object extraState;
    public boolean editing;

    public SavedPaymentMutator(Object stateFlow, Object currentState, Object mutatorFunction, Object extraState) {
        this.stateFlow = stateFlow;
        this.currentState = currentState;
        this.mutatorFunction = mutatorFunction;
        this.extraState = extraState;
    }

    /** Turns editing on or off. */
    public void toggleEditing() {
        editing = !editing;
    }
}
