// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package ri;

/** Loads the payment sheet's state; b answers with nothing loaded here. */
public class t_2 {
    public static Object b(t_2 loader, Object configuration, Object analytics, Object elementsSession, Object initializationMode, Object completion) {
        return null;
    }
}
