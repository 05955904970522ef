// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// A payment method type: whether a processing payment with it counts as done.
package paymentmodel;

public final class MethodType {
    public final String code;
    private final boolean supported;

    public MethodType(String code, boolean supported) {
        this.code = code;
        this.supported = supported;
    }

    public boolean isSupported() {
        return supported;
    }
}
