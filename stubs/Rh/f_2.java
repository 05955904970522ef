// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Rh;

/** The SDK's error reporter (request executor, request factory): report sends nothing in this build. */
public class f_2 {
    public final Object a;
    public final Object b;

    public f_2(Object executor, Object requestFactory) {
        this.a = executor;
        this.b = requestFactory;
    }

    public void report(Object event, Object exception, java.util.Map additionalParams) {
    }
}
