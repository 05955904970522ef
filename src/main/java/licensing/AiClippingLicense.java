package licensing;

/**
 * Whether AI clipping is configured for the gallery (a music provider is set). The gallery checks
 * the licence itself apart; this only carries the setting.
 */
public abstract class AiClippingLicense {
    public final boolean configured;

    protected AiClippingLicense(boolean configured) {
        this.configured = configured;
    }
}
