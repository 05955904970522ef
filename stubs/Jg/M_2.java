// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Jg;

/** The connections manifest repository: j completes the consent for a client secret. */
public interface M_2 {
    Object j(String clientSecret, Jl.InteropContinuation continuation);
}
