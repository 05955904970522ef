// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (app/integration/BranchedLambda), not the real SDK.
package lf;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * A request to retrieve an intent by its client secret, with the fields to expand: kind 0 a
 * payment intent, kind 1 a setup intent.
 */
public final class H_2 {
    public final L_2 client;
    public final String clientSecret;
    public final String intentId;
    public final List expand;
    public final int kind;

    public H_2(L_2 client, String clientSecret, String intentId, List expand, Continuation completion, int kind) {
        this.client = client;
        this.clientSecret = clientSecret;
        this.intentId = intentId;
        this.expand = expand;
        this.kind = kind;
    }
}
