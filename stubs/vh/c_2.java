// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package vh;

/** The SDK's analytics request factory (context, publishable key, product usage tags); c builds a request for an event. */
public class c_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public c_2(Object context, Object publishableKey, Object productUsageTokens) {
        this.a = context;
        this.b = publishableKey;
        this.c = productUsageTokens;
    }

    /** A request for the event from factory; the rest (left out by mask) are not used here. */
    public static Object c(Object factory, Object event, Object a, Object b, Object c, Object d, Object e, int mask) {
        return new El.l(event, Fl.EmptyMap.a);
    }
}
