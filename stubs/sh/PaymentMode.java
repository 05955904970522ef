// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package sh;

/**
 * A deferred payment's mode: its amount (a), currency (b), future usage (c), capture method (d)
 * and payment method options (e).
 */
public final class PaymentMode {
    public final long a;
    public final String b;
    public final Object c;
    public final CaptureMethod d;
    public final Object e;

    public PaymentMode(long amount, String currency, Object setupFutureUsage, CaptureMethod captureMethod, Object paymentMethodOptions) {
        this.a = amount;
        this.b = currency;
        this.c = setupFutureUsage;
        this.d = captureMethod;
        this.e = paymentMethodOptions;
    }

    /** When the funds are captured, as the mode was configured. */
    public enum CaptureMethod {
        Automatic,
        AutomaticAsync,
        Manual
    }
}
