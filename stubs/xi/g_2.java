// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package xi;

/** The payments API: f creates a payment method for an intent (this stand-in reaches no server and fails). */
public class g_2 {
    public Object f(String clientSecret, String paymentMethodId, String paymentIntentId, Object extra, String product, Object options, java.util.Map params, Object completion) {
        return new El.BoxedResult(new El.ResultFailure(new IllegalStateException("Payments are not available in this build")));
    }
}
