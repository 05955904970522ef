// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) UI (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package ug;

/** A pane's state: a the payload's loading result, whose a() is the payload once loaded (else null). */
public final class c_2 {
    public final Result a;

    public c_2(Result payload) {
        this.a = payload;
    }

    /** A loading result; a() is the loaded value, null while loading or after a failure. */
    public static final class Result {
        private final Object value;

        public Result(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
