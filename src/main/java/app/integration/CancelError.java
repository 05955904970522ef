package app.integration;

/**
 * State of the Stripe plug-in: whether an activity was just created from saved state (restored,
 * cleared on the next resume; see LifecycleCallbacks mode 0) and the id of the intent being
 * confirmed (intentId), and the payment client that retrieves it after Google Pay (stripe).
 */
public final class CancelError {
    public boolean restored;
    public String intentId;
    public lf.L_2 stripe;
}
