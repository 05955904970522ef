// Stand-in for the payment SDK's verification status (Stripe Link consumer session), not the real SDK.
package consumer;

/** The status of one verification of a consumer session. */
public enum ApiStatus {
    Unknown,
    Verified
}
