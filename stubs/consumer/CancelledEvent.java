// Stand-in for the payment SDK's consumer session (Stripe Link), not the real SDK.
package consumer;

import java.util.List;

/** A consumer session as the lookup gives it: email, client secret and its verifications (SkippedEvent). */
public final class CancelledEvent {
    public final String clientSecret;
    public final String email;
    public final List verifications;

    public CancelledEvent(String clientSecret, String email, List verifications) {
        this.clientSecret = clientSecret;
        this.email = email;
        this.verifications = verifications;
    }
}
