// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// A successful verification result.
package app.verification.result;

public final class VerificationSuccess {
}
