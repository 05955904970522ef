// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package og;

/** The state of the "save to Link" screen: its content as it loads (a), whether it is for instant debits (g). */
public final class m {
    /** Content that may still be loading: a gives it, or null while there is none. */
    public interface Async {
        Object a();
    }

    public final Async a;
    public final boolean g;

    public m(Async content, boolean isInstantDebits) {
        this.a = content;
        this.g = isInstantDebits;
    }
}
