// Stand-in for the payment SDK's unvalidated payment flow result (Stripe), not the real SDK.
package app.results;

/**
 * What the payment browser hands back (app.action.ToolbarViewModel.createResult): the client
 * secret, the flow outcome, a failure, whether the source can be cancelled, the source id, the
 * source and the account; mask tells the defaulted values, as the callers pass it.
 */
public final class BrowserResult {
    public final String clientSecret;
    public final int flowOutcome;
    public final Throwable exception;
    public final boolean canCancelSource;
    public final String sourceId;
    public final Object source;
    public final String returnUrl;

    public BrowserResult(String clientSecret, int flowOutcome, Throwable exception, boolean canCancelSource, String sourceId,
                         Object source, String returnUrl, int mask) {
        this.clientSecret = clientSecret;
        this.flowOutcome = flowOutcome;
        this.exception = exception;
        this.canCancelSource = canCancelSource;
        this.sourceId = sourceId;
        this.source = source;
        this.returnUrl = returnUrl;
    }
}
