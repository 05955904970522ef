package app.integration;

/**
 * State of the Stripe plug-in: whether an activity was just created from saved state (restored,
 * cleared on the next resume; see LifecycleCallbacks mode 0) and the id of the intent being
 * confirmed (intentId).
 */
public final class CancelError {
    public boolean restored;
    public String intentId;
}
