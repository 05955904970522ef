// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Th;

/** The 3-D Secure 2 view model: k starts the flow, i runs the challenge. This stand-in starts none: k ends at once, unauthenticated. */
public class q_2 extends androidx.lifecycle.ViewModel {
    public final Challenges i = new Challenges();

    public Object k(Object completion) {
        return new d_2(null);
    }

    public static final class Challenges {
        public Object x(Object challengeArgs, Object completion) {
            return new Gi.L_2(null);
        }
    }
}
