package payment;

/**
 * Whether a payment option is shown, can be used and is ready (app.fenriro.ModuleDefinitions,
 * kinds 27 and 28, read these flags).
 */
public final class PaymentStatus {
    public final boolean visible;
    public final boolean enabled;
    public final boolean valid;

    public PaymentStatus(boolean visible, boolean enabled, boolean valid) {
        this.visible = visible;
        this.enabled = enabled;
        this.valid = valid;
    }
}
