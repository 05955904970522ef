// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The Stripe API client: its context and publishable key provider (the other settings are left
// at their defaults, as the mask says).
package app.api;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public class ApiRepository {
    public final Context context;
    public final Function0 publishableKeyProvider;

    public ApiRepository(Context context, Function0 publishableKeyProvider, Object workContext, Object productUsage, Object paymentAnalyticsRequestFactory, Object analyticsRequestExecutor, Object logger, Object betas, Object apiVersion, int mask) {
        this.context = context;
        this.publishableKeyProvider = publishableKeyProvider;
    }
}
