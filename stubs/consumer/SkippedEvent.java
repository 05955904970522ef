// Stand-in for the payment SDK's verification session (Stripe Link consumer session), not the real SDK.
package consumer;

/** One verification of a consumer session: what it was for (result) and its status. */
public final class SkippedEvent {
    public final ApiResult result;
    public final ApiStatus status;

    public SkippedEvent(ApiResult result, ApiStatus status) {
        this.result = result;
        this.status = status;
    }
}
