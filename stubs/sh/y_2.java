// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package sh;

/** Params to confirm a setup intent, with its payment method params (c). */
public class y_2 extends z_2 {
    public PaymentMethodCreateParams c;
    public String clientSecret;
    public String returnUrl;

    @Override
    public String b() {
        return clientSecret;
    }

    @Override
    public String F() {
        return returnUrl;
    }
}
