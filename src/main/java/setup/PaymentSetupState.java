package setup;

/** The state of a payment setup: its intent, its result and the callback told of progress. */
public final class PaymentSetupState {
    public final Object intent;
    public final Object result;
    public final Object progressCallback;

    public PaymentSetupState(Object intent, Object result, Object progressCallback) {
        this.intent = intent;
        this.result = result;
        this.progressCallback = progressCallback;
    }

    /**
     * A copy of state (the data-class copy with defaults, mask marking the values kept): a non-null
     * value given replaces the state's own, a null one keeps it.
     */
    public static PaymentSetupState copy$default(PaymentSetupState state, Object intent, Object result, Object progressCallback, int mask) {
        return new PaymentSetupState(intent != null ? intent : state.intent,
                result != null ? result : state.result,
                progressCallback != null ? progressCallback : state.progressCallback);
    }
}
