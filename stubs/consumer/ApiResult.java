// Stand-in for the payment SDK's verification type (Stripe Link consumer session), not the real SDK.
package consumer;

/** What a verification of a consumer session was for. */
public enum ApiResult {
    Unknown,
    SignUp
}
