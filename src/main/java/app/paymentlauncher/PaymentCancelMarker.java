package app.paymentlauncher;

/** The user cancelled the next action. */
public final class PaymentCancelMarker extends PaymentResult {
    public static final PaymentCancelMarker INSTANCE = new PaymentCancelMarker();

    private PaymentCancelMarker() {
    }
}
