package api;

import java.util.List;

/**
 * A request to retrieve a confirmed intent through the payments API [sdk]: kind 0 a payment
 * intent, kind 1 a setup intent, by its client secret, for the given account, with the fields
 * named in [expand] expanded.
 */
public final class StripeApi {
    public final stripe.StripeApi sdk;
    public final String clientSecret;
    public final String stripeAccountId;
    public final List<String> expand;
    public final Object options;
    public final int kind;

    public StripeApi(stripe.StripeApi sdk, String clientSecret, String stripeAccountId, List<String> expand, Object options, int kind) {
        this.sdk = sdk;
        this.clientSecret = clientSecret;
        this.stripeAccountId = stripeAccountId;
        this.expand = expand;
        this.options = options;
        this.kind = kind;
    }
}
