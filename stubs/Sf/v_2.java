// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Sf;

/** The web-flow state: c holds the session's success (C0) and cancel (m0) urls, null before it is loaded. */
public final class v_2 {
    public Urls c;

    public static final class Urls {
        public String C0;
        public String m0;
    }
}
