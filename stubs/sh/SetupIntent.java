// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package sh;

import java.util.List;

/** A setup intent parsed for a deferred setup. */
public final class SetupIntent implements Df.i_2 {
    public final String id;
    public final long created;
    public final String countryCode;
    public final boolean liveMode;
    public final List paymentMethodTypes;
    public final Object usage;
    public final List unactivatedPaymentMethods;
    public final List linkFundingSources;

    public SetupIntent(String id, long created, String countryCode, boolean liveMode, List paymentMethodTypes, Object usage,
            List unactivatedPaymentMethods, List linkFundingSources) {
        this.id = id;
        this.created = created;
        this.countryCode = countryCode;
        this.liveMode = liveMode;
        this.paymentMethodTypes = paymentMethodTypes;
        this.usage = usage;
        this.unactivatedPaymentMethods = unactivatedPaymentMethods;
        this.linkFundingSources = linkFundingSources;
    }
}
